/*
 * Draws pinwheel stripe patterns at the four corners and the centre of a black screen, plus a
 * centred hint line. Each pattern is a square split into four quadrants of one-pixel lines:
 * vertical in the top-left and bottom-right quadrants, horizontal in the other two. Line colour
 * comes from applyStripeColor using the absolute pixel coordinate, so stripes stay aligned to
 * screen pixels.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

/**
 * 锐利度测试视图：黑白相间的线条
 */
public final class SharpnessView extends View {
        public SharpnessView(Context context) {
                super(context);
                //获取分辨率
                WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                screenWidth=wm.getDefaultDisplay().getWidth();
                screenHeight=wm.getDefaultDisplay().getHeight();
                screenHeight=DisplayUtils.adjustHeight(screenHeight);
        }

        Paint paint=new Paint();
        int screenWidth; //屏幕宽度
        int screenHeight;//调整后的屏幕高度

        /**
         * 按线条序号设置填充色
         */
        private static void applyStripeColor(int fillIndex, Paint paint) {
                // Colour repeats every 12 pixels: indices 0 to 11 give white, black, white, black,
                // white, black, white, black, white, black, green, black. A negative index matches
                // no case and leaves the previous colour.
                switch (fillIndex%12) {
                case 0:
                case 2:
                case 4:
                case 6:
                case 8:
                        paint.setColor(Color.WHITE);
                        break;
                case 1:
                case 3:
                case 5:
                case 7:
                case 9:
                case 11:
                        paint.setColor(Color.BLACK);
                        break;
                case 10://绿色线条
                        paint.setColor(Color.GREEN);
                        break;
                }
        }


        @Override
        protected final void onDraw(Canvas canvas){
                super.onDraw(canvas);

                /*背景*/
                canvas.drawColor(Color.BLACK);
                paint.setAntiAlias(true);

                paint.setColor(Color.GREEN);
                // Anchors are inset by an eighth of the height, and each quadrant is that size, so
                // corner patterns start at the screen edge. For height 1080 the quadrant is 135
                // and the top-left anchor is (135, 135).
                int[]xx={screenHeight/8,screenWidth-screenHeight/8,screenHeight/8,screenWidth-screenHeight/8,screenWidth/2};
                int[]yy={screenHeight/8,screenHeight/8,7*screenHeight/8,7*screenHeight/8,screenHeight/2};
                int width=screenHeight/8;
                int height=screenHeight/8;
                for(int i=0;i<xx.length;i++){
                        int x=xx[i];int y=yy[i];
                        // Top-left quadrant: one vertical line per column from x-width to x-1. For
                        // example, column 22 gives 22 mod 12 = 10, a green line.
                        for(int xx0=x-width;xx0<x;xx0++){
                                applyStripeColor(xx0, paint);
                                canvas.drawLine(xx0,y-height,xx0,y,paint);
                        }
                        // Top-right quadrant: one horizontal line per row, coloured by the row's y
                        // value.
                        for(int yy0=y-height;yy0<y;yy0++){
                                applyStripeColor(yy0, paint);
                                canvas.drawLine(x,yy0,x+width,yy0,paint);
                        }
                        // Bottom-left quadrant: horizontal lines again, mirroring the top-right
                        // one.
                        for(int yy0=y;yy0<y+height;yy0++){
                                applyStripeColor(yy0, paint);
                                canvas.drawLine(x-width,yy0,x,yy0,paint);
                        }
                        // Bottom-right quadrant: vertical lines coloured by column, mirroring the
                        // top-left one.
                        for(int xx0=x;xx0<x+width;xx0++){
                                applyStripeColor(xx0, paint);
                                canvas.drawLine(xx0,y,xx0,y+height,paint);
                        }
                }

                //说明文字
                paint.setColor(Color.WHITE);
                // setColor resets alpha, so 180 is applied after it.
                paint.setAlpha(180);
                paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                float textLength=paint.measureText("锐利：能分清边缘每一条线为优质屏幕");
                canvas.drawText("锐利：能分清边缘每一条线为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),20f), paint);
        }
}

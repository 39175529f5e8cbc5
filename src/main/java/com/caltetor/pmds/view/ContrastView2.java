/*
 * Draws an 8 by 8 grid of white squares on black whose alpha rises cell by cell, each with a
 * number under it, plus a centred hint line near the top. Screen size is read once in the
 * constructor, and onDraw recomputes all geometry from it on every draw.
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
 * 对比度测试视图：8x8 的半透明白色色块
 */
public final class ContrastView2 extends View {
        public ContrastView2(Context context) {
                super(context);
                //获取分辨率
                WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                screenWidth=wm.getDefaultDisplay().getWidth();
                screenHeight=wm.getDefaultDisplay().getHeight();
                //顺应尺寸变化调整长度
                screenHeight=DisplayUtils.adjustHeight(screenHeight);

                paint=new Paint();
        }

        int screenWidth;//屏幕宽度
        int screenHeight;//调整后的屏幕高度
        Paint paint;

        @Override
        protected final void onDraw(Canvas canvas){
                this.setBackgroundColor(Color.BLACK);
                super.onDraw(canvas);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.FILL);//实心

                int xn=8;int yn=8;
                // Each cell is an eighth of the screen in each direction, and its square fills
                // three quarters of that, shifted right by an eighth so it is centred. For
                // example, width 1920 gives cells of 240, an offset of 30 and squares 180 wide.
                int xGap=screenWidth/xn;
                int yGap=screenHeight/yn;
                int xpad=xGap/8;
                Paint pp=new Paint();pp.setColor(Color.WHITE);pp.setAlpha(120);pp.setAntiAlias(true);//色块下方数字为半透明白色
                for (int i=0;i<yn;i++){//对比度变化
                        for (int j=0;j<xn;j++){
                                // The label doubles each row and scales with the column: row 3,
                                // column 2 gives 8 times 3 = 24.
                                int label=(int)Math.pow(2, i)*(j+1);
                                // Alpha runs from 0 in the top-left cell, which is fully
                                // transparent, up to 77 in the bottom-right.
                                int alpha=i*10+j;
                                int color=Color.argb(alpha,0xFF, 0xFF, 0xFF);
                                paint.setColor(color);
                                canvas.drawRect(j*xGap+xpad,i*yGap,j*xGap+xpad+xGap*3/4,i*yGap+yGap*3/4,paint);
                                // The label starts at the horizontal midpoint of its square and
                                // sits 10 dp below the square's bottom edge.
                                canvas.drawText(String.valueOf(label), (j*xGap+xpad+xpad+j*xGap+xGap*3/4)/2, i*yGap+yGap*3/4+DensityUtils.dpToPx(getContext(),10f), pp);
                        }
                }

                //说明文字
                paint.setColor(Color.WHITE);
                paint.setAlpha(180);
                paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                // Measuring the text lets it start half its width left of the screen middle, which
                // centres it.
                float textLength=paint.measureText("对比度：调节亮度色块都能显示出来为优质屏幕");
                canvas.drawText("对比度：调节亮度色块都能显示出来为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),40f), paint);
        }
}

/*
 * Draws black outline shapes on white: at each corner, a square with both diagonals and an
 * inscribed circle, and at the centre, one larger set of the same shapes, followed by a centred
 * dark hint line. Corner shapes are not nudged, so their outer edges lie on the screen border. All
 * sizes come from the screen size read once in the constructor.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

public final class ShapeOnWhiteView extends View {

        public ShapeOnWhiteView(Context context){
                super(context);
                //获取分辨率
                WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                screenWidth=wm.getDefaultDisplay().getWidth();
                screenHeight=wm.getDefaultDisplay().getHeight();
                //顺应尺寸变化调整长度
                screenHeight=DisplayUtils.adjustHeight(screenHeight);

                paint=new Paint();
        }
        int screenWidth; //屏幕宽度
        int screenHeight;//调整后的屏幕高度
        Paint paint;

        @Override
        protected final void onDraw(Canvas canvas){
                super.onDraw(canvas);

                this.setBackgroundColor(Color.WHITE);
                /*形状*/

                Paint p=new Paint();
                p.setColor(android.graphics.Color.BLACK);//画笔为黑色
                p.setStyle(Paint.Style.STROKE);//空心

                int xn=8,yn=8;//8等份
                int x0=screenWidth/xn;
                int y0=screenHeight/yn;
                // Using the smaller eighth keeps shapes square and round: width 1280 and height
                // 720 give 160 and 90, so both become 90.
                if (x0>=y0){
                        x0=y0;//改为y0
                }else{
                        y0=x0;//改为x0
                }
                // Anchors are one unit in from each corner plus the centre. With x0 of 90, the
                // top-left square spans pixels 0 to 179.
                int[]xx={x0,screenWidth-x0,x0,screenWidth-x0,screenWidth/2};
                int[]yy={y0,y0,screenHeight-y0,screenHeight-y0,screenHeight/2};//纵坐标

                for(int i=0;i<xx.length;i++){
                        int x=xx[i];
                        int y=yy[i];
                        p.setAntiAlias(true);
                        if(i<xx.length-1){
                                // The right and bottom edges stop one pixel short, giving a span
                                // exactly 2 times x0 wide. The circle of radius x0 touches the
                                // square's sides.
                                Rect r=new Rect(x-x0,y-y0,x+x0-1,y+y0-1);
                                canvas.drawRect(r,p);
                                canvas.drawLine (x-x0, y-y0, x+x0-1, y+y0-1, p);
                                canvas.drawLine (x+x0-1, y-y0, x-x0, y+y0-1, p);
                                canvas.drawCircle(x, y,x0, p);
                        }else{
                                // The centre shape uses the shorter screen side, so on a landscape
                                // screen it touches the top and bottom.
                                int aWidth=screenWidth>=screenHeight?screenHeight:screenWidth;//取较小值
                                Rect r=new Rect(x-aWidth/2,y-aWidth/2,aWidth/2+x-1,aWidth/2+y-1);
                                canvas.drawRect(r,p);
                                canvas.drawLine (x-aWidth/2,y-aWidth/2, aWidth/2+x-1,aWidth/2+y-1, p);
                                canvas.drawLine (aWidth/2+x-1,y-aWidth/2,x-aWidth/2, aWidth/2+y-1, p);
                                canvas.drawCircle(x, y,aWidth/2, p);
                        }
                }
                //说明文字
                paint.setColor(Color.BLACK);
                // Alpha is set after setColor because setColor replaces it.
                paint.setAlpha(180);
                paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                float textLength=paint.measureText("形状：按确认键切换时几何图形不变形为优质屏幕");
                canvas.drawText("形状：按确认键切换时几何图形不变形为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),20f), paint);
        }
}

/*
 * Draws white outline shapes on black: at each corner, a square with both diagonals and an
 * inscribed circle, and at the centre, one larger set of the same shapes. A centred hint line is
 * drawn on top. Sizes come from the screen size read once in the constructor, and the black
 * background is also set there.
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

/**
 * 黑底上的形状测试视图
 */
public final class ShapeOnBlackView extends View {
        public ShapeOnBlackView(Context context){
                super(context);
                //获取分辨率
                WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                screenWidth=wm.getDefaultDisplay().getWidth();
                screenHeight=wm.getDefaultDisplay().getHeight();
                //顺应尺寸变化调整长度
                screenHeight=DisplayUtils.adjustHeight(screenHeight);
				//黑色背景
                this.setBackgroundColor(Color.BLACK);

                paint=new Paint();
        }
        int screenWidth; //屏幕宽度
        int screenHeight;//调整后的屏幕高度
        Paint paint;

        @Override
        protected final void onDraw(Canvas canvas){
                super.onDraw(canvas);
                Paint p=new Paint();
                p.setColor(Color.WHITE);//画笔为白色
                p.setStyle(Paint.Style.STROKE);

                int xn=8,yn=8;//8等份
                int x0=screenWidth/xn;
                int y0=screenHeight/yn;
                // Using the smaller eighth keeps corner squares square and circles round: width
                // 1920 and height 1080 give 240 and 135, so both become 135.
                if (x0>=y0){
                        x0=y0;//改为y0
                }else{
                        y0=x0;//改为x0
                }
                // Anchors sit one unit in from each corner, so a corner square of side 2 times x0
                // starts at the screen edge; index 4 is the centre.
                int[]xx={x0,screenWidth-x0,x0,screenWidth-x0,screenWidth/2};
                int[]yy={y0,y0,screenHeight-y0,screenHeight-y0,screenHeight/2};//纵坐标
                for(int i=0;i<xx.length;i++){
                        int x=xx[i];
                        int y=yy[i];
                        // Small inward nudges: top-left moves 11 right and 11 down, top-right 10
                        // down, and bottom-left 11 right and 1 down. Bottom-right and the centre
                        // stay put.
                        if(i==0||i==2){x++;y++;}
                        if(i==0){x+=10;y+=10;}
                        if(i==1){y+=10;}
                        if(i==2){x+=10;}

                        p.setAntiAlias(true);
                        //四角的形状
                        if(i<xx.length-1){
                                // Edges end at x+x0-1 and y+y0-1, the last pixel of a span 2 times
                                // x0 wide. The circle of radius x0 touches the square's sides.
                                Rect r=new Rect(x-x0,y-y0,x+x0-1,y+y0-1);
                                canvas.drawRect(r,p);
                                canvas.drawLine (x-x0, y-y0, x+x0-1, y+y0-1, p);
                                canvas.drawLine (x+x0-1, y-y0, x-x0, y+y0-1, p);
                                canvas.drawCircle(x, y,x0, p);
                        }else{
                                // The centre shape uses the shorter screen side. For 1920 by 1080
                                // it is a 1080 square around (960, 540) that reaches the top and
                                // bottom edges.
                                int aWidth=screenWidth>=screenHeight?screenHeight:screenWidth;//取较小值
                                Rect r=new Rect(x-aWidth/2,y-aWidth/2,aWidth/2+x-1,aWidth/2+y-1);
                                canvas.drawRect(r,p);
                                canvas.drawLine (x-aWidth/2,y-aWidth/2, aWidth/2+x-1,aWidth/2+y-1, p);
                                canvas.drawLine (aWidth/2+x-1,y-aWidth/2,x-aWidth/2, aWidth/2+y-1, p);
                                canvas.drawCircle(x, y,aWidth/2, p);
                        }
                }
                //说明文字
                paint.setColor(Color.WHITE);
                // setColor resets alpha, so the 180 alpha must be set after it.
                paint.setAlpha(180);
                paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                float textLength=paint.measureText("形状：按确认键切换时几何图形不变形为优质屏幕");
                canvas.drawText("形状：按确认键切换时几何图形不变形为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),20f), paint);
        }
}

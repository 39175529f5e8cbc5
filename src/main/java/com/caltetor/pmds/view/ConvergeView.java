/*
 * Draws the same block of wrapped test text at the four corners and the centre of a black screen,
 * then a centred white hint line. Anchor points and box size scale with the adjusted screen
 * height. A tighter layout is chosen for screens at least 1920 pixels wide. Each block is built as
 * a WrappedText, laid out, then drawn with its position index.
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
 * 会聚测试视图：在四角和中心绘制测试文字
 */
public final class ConvergeView extends View {
        public ConvergeView(Context context) {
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

                /*背景*/
                canvas.drawColor(Color.BLACK);
                paint.setColor(Color.GREEN);

                // Anchors are inset from each edge by a twelfth of the height, and the fifth
                // anchor is the screen centre. For height 1080 the inset is 90, so the top-left
                // anchor is (90, 90).
                int[]xx={screenHeight/12,screenWidth-screenHeight/12,screenHeight/12,screenWidth-screenHeight/12,screenWidth/2};
                int[]yy={screenHeight/12,screenHeight/12,11*screenHeight/12,11*screenHeight/12,screenHeight/2};//纵坐标
                int width=screenHeight/12;
                int height=screenHeight/12;

                // Wide screens switch to an inset of an eighteenth of the height, with corner x
                // values pushed inward by an extra offset; height 1080 gives an inset of 60.
                if(screenWidth>=1920){
                        float density = getContext().getResources().getDisplayMetrics().density;
                        // The offset is 10 divided by density, rounded down after adding 0.5:
                        // density 2.0 gives 5.5, stored as 5.
                        int offset = (int) (10 / density + 0.5f);
                        int[]xx2={screenHeight/18+offset,screenWidth-screenHeight/18-offset,screenHeight/18+offset,screenWidth-screenHeight/18-offset,screenWidth/2};
                        int[]yy2={screenHeight/18,screenHeight/18,17*screenHeight/18,17*screenHeight/18,screenHeight/2};
                        xx=xx2;
                        yy=yy2;
                        width=screenHeight/18;
                        height=screenHeight/18;
                        System.out.println("baseWidth=="+width+",baseHeight=="+height);
                }
                for(int i=0;i<xx.length;i++){
                        int x=xx[i];
                        int y=yy[i];
                        int shift=DensityUtils.dpToPx(getContext(), 10f);
                        // The box is twice height on each side, centred on the anchor and moved
                        // down by 10 dp. With height 90 it spans 180 by 180, so corner boxes start
                        // at the screen edge before the shift.
                        WrappedText wrappedText=new WrappedText("屏幕大师会聚测试，屏幕大师会聚测试。屏幕大师会聚测试，屏幕大师会聚测试。屏幕大师会聚测试，屏幕大师会聚测试。屏幕大师会聚测试，屏幕大师会聚测试。",x-height, y-height+shift, height*2, height*2, getContext());
                        // layoutLines runs before draw on each new block. draw receives index i,
                        // which is 0 to 3 for the corners and 4 for the centre.
                        wrappedText.layoutLines();
                        wrappedText.draw(canvas, i);

                }

                //说明文字
                paint.setColor(Color.WHITE);
                paint.setAlpha(180);
                paint.setAntiAlias(true);
                paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                float textLength=paint.measureText("会聚：各个位置文字显示清晰为优质屏幕");
                canvas.drawText("会聚：各个位置文字显示清晰为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),17f), paint);
                System.out.println("onDraw ConvergeView!");
        }
}

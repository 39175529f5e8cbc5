/*
 * Shows a white outline and a large white filled block with black hint text on black, all drawn
 * through a screen-sized off-screen bitmap. Each onDraw first copies that bitmap to the view and
 * then draws into it, so what a pass draws reaches the screen on the next redraw. The paint field
 * is replaced during each draw, so the next pass starts from the text paint.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Xfermode;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

/**
 * 抖动测试视图：在离屏位图上绘制白色边框和白色区块。
 */
public final class JitterBorderView extends View {
        public JitterBorderView(Context context) {
                super(context);
                //获取分辨率
                WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                screenWidth=wm.getDefaultDisplay().getWidth();
                screenHeight=wm.getDefaultDisplay().getHeight();
                //顺应尺寸变化调整长度
                screenHeight=DisplayUtils.adjustHeight(screenHeight);

                paint=new Paint();

                // Each view allocates one full-screen ARGB bitmap, which stays the target of the
                // private canvas.
                bitmap=Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvas=new Canvas();
                canvas.setBitmap(bitmap);
                paint.setAntiAlias(true);
        }
        int screenWidth; //屏幕宽度
        int screenHeight;//调整后的屏幕高度
        Paint paint;
        Xfermode xfermode;

        private Bitmap bitmap;
        private Canvas canvas;
        static int counter=0;
        @Override
        protected final void onDraw(Canvas g){
                // Because copying comes before drawing, the first pass shows an empty bitmap.
                g.drawBitmap(bitmap, 0, 0, null);//先绘制离屏位图的内容
                xfermode=paint.getXfermode();
                this.setBackgroundColor(Color.BLACK);

                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.WHITE);
                // The outline is 4 pixels in from the left, top and bottom edges but only 1 pixel
                // in from the right.
                canvas.drawRect(4, 4, screenWidth-1, screenHeight-4, paint);
                paint.setStyle(Paint.Style.FILL);
                // The filled block is inset by a fortieth of each dimension: width 1920 gives 48
                // pixels.
                canvas.drawRect(screenWidth/40, screenHeight/40, screenWidth-screenWidth/40, screenHeight-screenHeight/40, paint);
                /*文字区块*/
                {
                        // A fresh Paint replaces the field before the text is drawn. The next pass
                        // sets style and colour again, and setColor restores full alpha, so the
                        // 180 alpha here does not dim the outline.
                        paint=new Paint();
                        paint.setAntiAlias(true);
                        paint.setColor(Color.BLACK);
                        paint.setAlpha(180);
                        paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                        float textLength=paint.measureText("抖动：按确定键切换画面边界无明显抖动为优质屏幕");
                        canvas.drawText("抖动：按确定键切换画面边界无明显抖动为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),40f), paint);
                }
        }
}

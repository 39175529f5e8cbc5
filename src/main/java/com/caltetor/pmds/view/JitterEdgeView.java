/*
 * Shows only a white outline and white hint text on black, drawn through a screen-sized off-screen
 * bitmap. Each onDraw copies the bitmap to the view first and then draws into it, so a pass
 * appears on the next redraw and its drawing persists in the bitmap.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

/**
 * 抖动测试视图：在离屏位图上绘制白色边框。
 */
public final class JitterEdgeView extends View{
        public JitterEdgeView(Context context) {
                super(context);
                //获取分辨率
                WindowManager wm = (WindowManager)getContext().getSystemService(Context.WINDOW_SERVICE);
                screenWidth=wm.getDefaultDisplay().getWidth();
                screenHeight=wm.getDefaultDisplay().getHeight();
                //顺应尺寸变化调整长度
                screenHeight=DisplayUtils.adjustHeight(screenHeight);

                paint=new Paint();

                bitmap=Bitmap.createBitmap(screenWidth, screenHeight, Bitmap.Config.ARGB_8888);
                canvas=new Canvas();
                canvas.setBitmap(bitmap);
                paint.setAntiAlias(true);
        }
        int screenWidth; //屏幕宽度
        int screenHeight;//调整后的屏幕高度
        Paint paint;
        private Bitmap bitmap;
        private Canvas canvas;

        @Override
        protected final void onDraw(Canvas g){
                // On the first pass the bitmap is still empty, so only the background shows.
                g.drawBitmap(bitmap, 0, 0, null);//先绘制离屏位图的内容
                this.setBackgroundColor(Color.BLACK);
                // Style and colour are set again each pass because the text block leaves the
                // shared paint at FILL with alpha 180; setColor(WHITE) brings alpha back to 255.
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(Color.WHITE);
                // The outline sits 4 pixels in from the left, top and bottom edges and 1 pixel in
                // from the right.
                canvas.drawRect(4, 4, screenWidth-1, screenHeight-4, paint);
                /*文字区块*/
                {
                        paint.setColor(Color.WHITE);
                        paint.setAlpha(180);
                        paint.setStyle(Paint.Style.FILL);
                        paint.setTextSize(DensityUtils.dpToPx(getContext(), 15f));
                        float textLength=paint.measureText("抖动：按确定键切换画面边界无明显抖动为优质屏幕");
                        canvas.drawText("抖动：按确定键切换画面边界无明显抖动为优质屏幕", screenWidth/2-textLength/2f, DensityUtils.dpToPx(getContext(),40f), paint);
                }
        }
}

/*
 * Renders alternating one-pixel white and black rows into a screen-sized bitmap once, in the
 * constructor, and then copies that bitmap to the view at the origin on each draw, over a white
 * background.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;

import com.caltetor.pmds.activity.DisplayUtils;

/**
 * Fills the screen with horizontal lines alternating between white and black.
 */
public final class HorizontalStripeView extends View {
    Paint paint;
    private Bitmap bitmap;
    Canvas bitmapCanvas;
    int screenWidth;
    int screenHeight;

    public HorizontalStripeView(Context context) {
        super(context);

        paint = new Paint();
        WindowManager winMgr = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = winMgr.getDefaultDisplay().getWidth();
        screenHeight = winMgr.getDefaultDisplay().getHeight();
        screenHeight = DisplayUtils.adjustHeight(screenHeight);
        // initBuffer sizes its bitmap from screenWidth and screenHeight, so it must run after they
        // are read; Bitmap.createBitmap throws if either is zero or negative.
        initBuffer();
    }

    private void initBuffer() {
        paint.setColor(Color.GREEN);
        bitmap = Bitmap.createBitmap(screenWidth, screenHeight, Config.ARGB_8888);
        bitmapCanvas = new Canvas();
        bitmapCanvas.setBitmap(bitmap);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        for (int i = 0; i < screenHeight; i++) {
            switch (i % 2) {
                case 0:
                    paint.setColor(Color.WHITE);
                    break;
                case 1:
                    paint.setColor(Color.BLACK);
                    break;
            }
            // With STROKE style and the default zero width, each call draws a hairline across the
            // full width at row i, so rows 0, 2 and 4 are white and rows 1 and 3 black.
            bitmapCanvas.drawLine(0, i, screenWidth, i, paint);
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(bitmap, 0, 0, paint);
    }
}

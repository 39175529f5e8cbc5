/*
 * Paints a 20-by-20 tile in which pixels at even row and column alternate white and black, leaving
 * odd rows and columns transparent so the white fill shows through, then repeats it over the
 * screen. The constructor reads the display size once, and onDraw rebuilds the tile on every pass.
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
 * Tiles a pattern of small white and black squares on a two-pixel grid over the screen.
 */
public final class CheckerRectView extends View {
    Bitmap checkerBitmap = null;
    Paint paint;
    int screenWidth;
    int screenHeight;

    public CheckerRectView(Context context) {
        super(context);
        WindowManager winMgr = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = winMgr.getDefaultDisplay().getWidth();
        screenHeight = winMgr.getDefaultDisplay().getHeight();
        screenHeight = DisplayUtils.adjustHeight(screenHeight);
        paint = new Paint();
        setFocusable(true);
        setKeepScreenOn(true);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);
        paint.setColor(Color.GREEN);
        checkerBitmap = Bitmap.createBitmap(20, 20, Config.ARGB_8888);
        Canvas tileCanvas = new Canvas();
        tileCanvas.setBitmap(checkerBitmap);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.GREEN);
        for (int i = 0; i < 20; i += 2)
            for (int j = 0; j < 20; j += 2) {
                // With i and j both even, |i-j| % 4 is only 0 or 2, so one colour is always set:
                // (0,0) is white, (2,0) black and (4,0) white again.
                switch (Math.abs(i - j) % 4) {
                    case 0:
                        paint.setColor(Color.WHITE);
                        break;
                    case 2:
                        paint.setColor(Color.BLACK);
                }
                tileCanvas.drawRect(i, j, i + 1, j + 1, paint);
            }
        int w = checkerBitmap.getWidth();
        int h = checkerBitmap.getHeight();
        // Stepping by 20, a multiple of the pattern's period of 4, keeps the pattern unbroken
        // across tile seams, while edge tiles may run past the screen.
        for (int i = 0; i < screenHeight; i += h)
            for (int j = 0; j < screenWidth; j += w)
                canvas.drawBitmap(checkerBitmap, j, i, paint);
    }
}

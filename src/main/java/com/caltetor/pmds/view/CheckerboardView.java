/*
 * Builds a fully opaque 20-by-20 tile of single pixels alternating white and black in both
 * directions and repeats it to cover the screen. Screen size comes from the display in the
 * constructor, and onDraw recreates the tile on each pass before tiling it.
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
 * Tiles a one-pixel white and black checkerboard pattern over the screen.
 */
public final class CheckerboardView extends View {
    Bitmap checkerBitmap = null;
    Paint paint;
    int screenWidth;
    int screenHeight;

    public CheckerboardView(Context context) {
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
        for (int i = 0; i < 20; i++)
            for (int j = 0; j < 20; j++) {
                // A point is white when i and j share parity and black otherwise; for example,
                // (0,0) is white, (1,0) black and (1,1) white.
                switch (Math.abs(i - j) % 2) {
                    case 0:
                        paint.setColor(Color.WHITE);
                        break;
                    case 1:
                        paint.setColor(Color.BLACK);
                }
                // With the default fill style and zero stroke width, each drawPoint sets one
                // pixel, so every pixel of the tile is written.
                tileCanvas.drawPoint(i, j, paint);
            }
        int w = checkerBitmap.getWidth();
        int h = checkerBitmap.getHeight();
        // The tile width of 20 is even, so screen x 20 maps back to tile x 0 with the same parity
        // and the checkerboard continues across seams; tiles at the right and bottom edges may be
        // cut off.
        for (int i = 0; i < screenHeight; i += h)
            for (int j = 0; j < screenWidth; j += w)
                canvas.drawBitmap(checkerBitmap, j, i, paint);
    }
}

/*
 * Draws alternating one-pixel white and black columns into a 20-by-20 tile once, in the
 * constructor. Each onDraw then repeats that tile over a white background, starting at the
 * top-left corner.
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

/*
 * Draws a pattern of vertical stripes into a small tile and repeats the tile to fill the screen.
 */
public final class StripeTileView extends View {
    Bitmap tileBitmap = null;
    Canvas tileCanvas = null;
    Paint p;
    int screenWidth;
    int screenHeight;

    public StripeTileView(Context context) {
        super(context);
        WindowManager winMgr = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = winMgr.getDefaultDisplay().getWidth();
        screenHeight = winMgr.getDefaultDisplay().getHeight();
        screenHeight = DisplayUtils.adjustHeight(screenHeight);
        p = new Paint();
        initTile();
    }

    private void initTile() {

        p.setColor(Color.WHITE);
        tileBitmap = Bitmap.createBitmap(20, 20, Config.ARGB_8888);
        tileCanvas = new Canvas();
        tileCanvas.setBitmap(tileBitmap);
        p.setStyle(Paint.Style.STROKE);
        p.setAntiAlias(true);
        // Lines run for x 0 to 30 and y 0 to 30, past the 20-pixel tile, so the bitmap clips them;
        // only columns 0 to 19 land in it, even ones white and odd ones black.
        for (int i = 0; i <= 30; i++) {
            switch (i % 2) {
                case 0:
                    p.setColor(Color.WHITE);
                    break;
                case 1:
                    p.setColor(Color.BLACK);
                    break;
            }
            tileCanvas.drawLine(i, 0, i, 30, p);
        }

    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.WHITE);

        int w = tileBitmap.getWidth();
        int h = tileBitmap.getHeight();

        // The tile is 20 wide, an even number, so column 20 on screen starts white like column 0
        // and the stripes continue unbroken across seams.
        for (int i = 0; i < screenHeight; i += h) {
            for (int j = 0; j < screenWidth; j += w) {
                canvas.drawBitmap(tileBitmap, j, i, p);
            }
        }

    }
}

/*
 * Draws five pinwheel test patterns on black, one in each corner and one in the centre, plus a
 * semi-transparent caption near the top. Each pattern has four square quadrants of one-pixel
 * stripes, coloured by absolute screen coordinate through setStripeColor so the stripes line up
 * with the pixel grid.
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
 * 锐度测试
 */
public final class SharpnessView2 extends View {
    int screenWidth;
    int screenHeight;
    Paint paint;

    public SharpnessView2(Context context) {
        super(context);
        paint = new Paint();
        WindowManager winMgr = (WindowManager) this.getContext().getSystemService(Context.WINDOW_SERVICE);
        screenWidth = winMgr.getDefaultDisplay().getWidth();
        screenHeight = winMgr.getDefaultDisplay().getHeight();
        screenHeight = DisplayUtils.adjustHeight(screenHeight);//调整
    }

    private static void setStripeColor(int x, Paint p) {
        // Over a period of 12 pixels the colours run white and black five times, then green and
        // black: x 10 and 22 are green and x 3 is black. A negative x falls to default and keeps
        // the previous colour.
        switch (x % 12) {
            case 0:
            case 2:
            case 4:
            case 6:
            case 8:
                p.setColor(Color.WHITE);
                break;
            case 1:
            case 3:
            case 5:
            case 7:
            case 9:
            case 11:
                p.setColor(Color.BLACK);
                break;
            case 10:
                p.setColor(Color.GREEN);
                break;
            default:
                break;
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setColor(Color.GREEN);
        // Centres of the four corner patterns and the middle one
        int[] px = {screenHeight / 8, screenWidth - screenHeight / 8, screenHeight / 8, screenWidth - screenHeight / 8, screenWidth / 2};
        int[] py = {screenHeight / 8, screenHeight / 8, screenHeight * 7 / 8, screenHeight * 7 / 8, screenHeight / 2};

        // Each quadrant is screenHeight/8 square. With a height of 800 that is 100, so the
        // top-left pattern centres at (100,100) and spans 0 to 200 on both axes, touching the
        // screen edges.
        int w = screenHeight / 8,
                h = screenHeight / 8;
        for (int i = 0; i < 5; i++) {
            int x = px[i], y = py[i];
            // Top-left and bottom-right quadrants get horizontal lines, and top-right and
            // bottom-left get vertical ones, so neighbouring quadrants always differ in direction.
            for (int top = y - h; top < y; top++) {
                setStripeColor(top, paint);
                canvas.drawLine(x - w, top, x, top, paint);
            }
            for (int right = x; right < x + w; right++) {
                setStripeColor(right, paint);
                canvas.drawLine(right, y - h, right, y, paint);
            }
            for (int left = x - w; left < x; left++) {
                setStripeColor(left, paint);
                canvas.drawLine(left, y, left, y + h, paint);
            }
            for (int bottom = y; bottom < y + h; bottom++) {
                setStripeColor(bottom, paint);
                canvas.drawLine(x, bottom, x + w, bottom, paint);
            }
        }

        paint.setColor(Color.WHITE);
        // setColor also resets alpha, so the 0xB4 alpha has to be applied after it.
        paint.setAlpha(0xB4);
        paint.setTextSize(DensityUtils.dipToPx(getContext(), 15));
        String s = "锐利：能分清边缘每一条线为优质屏幕";
        float textWidth = paint.measureText(s);
        canvas.drawText(s, screenWidth / 2 - textWidth / 2, DensityUtils.dipToPx(getContext(), 20), paint);
    }
}

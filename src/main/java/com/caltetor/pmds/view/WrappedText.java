package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Vector;

/**
 * Splits a text into lines that fit a given width and draws them on a canvas.
 */
public final class WrappedText {
    private int x = 0;
    private int y = 0;
    private int maxWidth = 0;
    private int height = 0;
    private int lineHeight = 0;
    private int linesPerPage = 0;
    private int offset = 0;
    private int color = 0;
    private int alpha = 0;
    private int lineCount = 0;
    private int startLine = 0;
    private int padding = 0;
    private String text = "";
    private Vector lines = null;
    private Paint paint = null;
    Context context = null;

    /**
     * Constructor
     */
    public WrappedText(String text, int x, int y, int maxWidth, int height, Context context) {
        this.context = context;
        paint = new Paint();
        lines = new Vector();
        this.text = text;
        this.x = x;
        this.y = y;
        this.maxWidth = maxWidth;
        this.height = height;
        offset = 0;
        color = 0xFF00FF;
        alpha = 0xFF;
    }

    /**
     * Splits the text into lines at newlines and wherever the line width is exceeded.
     */
    public final void layoutLines() {
        int lineWidth = 0;
        lines.clear();
        lineCount = 0;
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        // Metrics are read before the 0.8 scale is set, but the character widths below are
        // measured with that scale.
        Paint.FontMetrics fm = paint.getFontMetrics();
        paint.setTextScaleX(0.8f);
        // ascent is negative, so this gives the positive height above the baseline; for example,
        // -11.1 gives 12. A 100-pixel page then holds 100 / 12 = 8 lines.
        lineHeight = (int) Math.ceil(-fm.ascent);
        linesPerPage = height / lineHeight;
        int lastSubStrIndex = 0;
        // Run through each character and check if we have a newline or if we
        // exceeded the line width
        int textLength = text.length();
        for (int i = 0; i < textLength; i++) {
            char toCheckChar = text.charAt(i);
            float[] widths = new float[1];
            String toCheckString = String.valueOf(toCheckChar);
            paint.getTextWidths(toCheckString, widths);
            // A newline ends the line and is not kept in it. A text ending in '\n' adds no empty
            // last line.
            if (toCheckChar == '\n') {
                lineCount++;
                lines.addElement(text.substring(lastSubStrIndex, i));
                lineWidth = 0;
                lastSubStrIndex = i + 1;
            } else {
                lineWidth += (int) Math.ceil(widths[0]);
                if (lineWidth > maxWidth && i > lastSubStrIndex) {
                    lineCount++;
                    lines.addElement(text.substring(lastSubStrIndex, i));
                    lineWidth = 0;
                    // The overflowing character is left out of this line. lastSubStrIndex takes i
                    // before the decrement, and i-- makes the loop examine the same character
                    // again as the first one of the next line. A character wider than maxWidth
                    // alone stays on its line, so the loop always advances.
                    lastSubStrIndex = i--;
                } else {
                    // This adds the remainder when the text does not end in a newline. An empty
                    // text yields no lines.
                    if (i == textLength - 1) {
                        lineCount++;
                        lines.addElement(text.substring(lastSubStrIndex, textLength));
                    }
                }
            }
        }
    }

    /**
     * The main drawing method; for k 2 or 3 the lines are shifted down by the unused height.
     */
    public final void draw(Canvas c, int k) {
        // This is the unused page height: spare rows times line height, less 5dp. For example, 8
        // lines per page, 3 lines, height 12 and 5dp = 10px give 50, which pushes the text to the
        // bottom. With more lines than fit, it turns negative and shifts them up.
        int space = (linesPerPage - lineCount) * lineHeight - DensityUtils.dipToPx(context, 5);
        // startLine is always 0 here. At most linesPerPage lines are drawn, and y is the baseline
        // of the first line.
        for (int i = startLine, j = 0; ((i < lineCount) && (j < linesPerPage)); i++, j++) {
            if (k == 2 || k == 3) {
                System.out.println("fillHeight==" + space + ",k==" + k);
                c.drawText((String) lines.elementAt(i), x, y + (lineHeight * j) + space, paint);
            } else {
                c.drawText((String) lines.elementAt(i), x, y + (lineHeight * j), paint);
            }
        }
    }
}

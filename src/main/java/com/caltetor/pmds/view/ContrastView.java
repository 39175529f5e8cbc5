/*
 * Draws a contrast test on black: a white frame whose opacity fades inward, then a panel of ten
 * columns in two rows, each cell labelled with a percentage, plus a caption. Cells in the top row
 * are nearly black, with opacity rising by about five per column. Cells in the bottom row are
 * nearly white, with opacity falling the same way. All geometry is recomputed in onDraw from the
 * display size read in the constructor.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

public final class ContrastView extends View {
	int screenWidth;
	int screenHeight;
	Paint paint;

	public ContrastView(Context context) {
		super(context);
		WindowManager mWindowManager = (WindowManager) getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = mWindowManager.getDefaultDisplay().getWidth();
		screenHeight = mWindowManager.getDefaultDisplay().getHeight();
		screenHeight = DisplayUtils.adjustHeight(screenHeight);
		paint = new Paint();
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);
		paint.setAntiAlias(true);// 开启抗锯齿
		paint.setStyle(Paint.Style.FILL);// 用FILL
		int left = DensityUtils.dipToPx(getContext(), 40);
		int top = DensityUtils.dipToPx(getContext(), 80);
		int boder_width = DensityUtils.dipToPx(getContext(), 30);
		int right = screenWidth - left;// right-left,固定
		int bottom = screenHeight - top;// bottom-top 靠手机尺寸
		System.out.println("ContrastView");
		paint.setColor(Color.WHITE);
		// Opacity for each border pixel is 200 less 5 per step inward, floored at 30 from step 34
		// on. Example: step 10 gives 150.
		int steps[] = new int[boder_width + 1];
		for (int index = 0; index <= boder_width; index++) {
			int alpha;
			// 边框透明度逐步递减，最低为30
			if (200 - index * 5 <= 30) {
				alpha = 30;
			} else {
				alpha = 200 - index * 5;
			}
			steps[index] = alpha;
		}
		// Each of the four loops draws lines that shorten by one pixel at both ends per step
		// inward, so the four fading bands meet at mitred corners.
		for (int x = left; x <= left + boder_width; x++) {
			paint.setAlpha(steps[x - left]);
			canvas.drawLine(x, x - left + top, x, bottom - (x - left), paint);
		}
		for (int x = right; x >= right - boder_width; x--) {
			paint.setAlpha(steps[right - x]);
			canvas.drawLine(x, right - x + top, x, bottom - (right - x), paint);
		}
		for (int y = top; y <= top + boder_width; y++) {
			paint.setAlpha(steps[y - top]);
			canvas.drawLine(y - top + left, y, right - (y - top) + 0, y, paint);
		}
		for (int y = bottom; y >= bottom - boder_width; y--) {
			paint.setAlpha(steps[bottom - y]);
			canvas.drawLine(bottom - y + left, y, right - (bottom - y) + 0, y,
					paint);
		}
		// 黑黑白区坐标
		left += boder_width;
		top += boder_width;
		right -= boder_width;
		bottom -= boder_width;
		// 开始绘制
		int count = 10;
		int step = (right - left) / count;
		Paint labelPaint = new Paint();
		labelPaint.setColor(Color.WHITE);
		labelPaint.setAntiAlias(true);
		int index = 0;
		int[] titles = { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9 };
		// 上半部分
		for (int x = left; index < count; x += step, index++) {
			// Since x - left = index*step and 10*step is at most right-left, this comes to about
			// index*5, e.g. 15 for the fourth cell. White at that opacity over black stays dark.
			paint.setAlpha((x - left) * 50 / (right - left));
			canvas.drawText(titles[index] + "%", (x + x + step) / 2,
					((bottom + top) / 2 + top) / 2, labelPaint);
			canvas.drawRect(x, top, x + step, (bottom + top) / 2, paint);//上
		}
		// 下半部分
		index = 0;
		labelPaint.setAlpha(128);
		for (int x = left; index < count; x += step, index++) {
			// The lower cells mirror the upper ones, counting down from 255, so the fourth is
			// about 240.
			paint.setAlpha(255 - (x - left) * 50 / (right - left));
			canvas.drawText(100 - titles[index] + "%", (x + x + step) / 2,
					((bottom + top) / 2 + bottom) / 2, labelPaint);
			canvas.drawRect(x, (bottom + top) / 2, x + step, bottom, paint);
		}
		// setColor resets alpha to opaque, and the 180 below is applied after that.
		paint.setColor(Color.WHITE);
		paint.setAlpha(180);
		paint.setTextSize(DensityUtils.dipToPx(getContext(), 15));
		String info = "高对比度：能分清各个黑色和白色区域为优质屏幕";
		float textLength = paint.measureText(info);
		canvas.drawText(info, screenWidth / 2 - textLength / 2f,
				DensityUtils.dipToPx(getContext(), 40), paint);
	}
}

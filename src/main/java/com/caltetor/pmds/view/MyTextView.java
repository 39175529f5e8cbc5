/*
 * Draws the same twelve-character string as vertical columns across the screen, each column
 * fainter than the one to its left, so the number of readable columns shows how faint text is
 * rendered. A caption goes at the top.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import com.caltetor.pmds.activity.DisplayUtils;

public class MyTextView extends View {
	Context context = null;

	public MyTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		WindowManager mWindowManager = (WindowManager) getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = mWindowManager.getDefaultDisplay().getWidth();
		screenHeight = mWindowManager.getDefaultDisplay().getHeight();
		screenHeight = DisplayUtils.adjustHeight(screenHeight);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.rgb(102, 102, 102));
		System.out.println("******************************");
		paint.setTextSize(DensityUtils.dipToPx(context, 20));
		Paint.FontMetrics fm = paint.getFontMetrics();
		// Line pitch is the glyph height from top to descent plus two pixels, then enlarged by a
		// fifth, e.g. 25 becomes 30.
		int textLineDistance = (int) (Math.ceil(fm.descent - fm.top) + 2);
		textLineDistance = textLineDistance * 6 / 5;
		// 逐列绘制
		int columnHeight = "屏幕测试大师屏幕质量测试".length() * textLineDistance;
		// Centres the column vertically. With a pitch of 30 the column is 360 tall, so on a height
		// of 1920 it starts at 780.
		int beginY = (screenHeight - columnHeight) / 2;
		int fontWidth = DensityUtils.dipToPx(context, 20);// 字体宽度
		// Columns start at fontWidth/2 and are 2*fontWidth apart. With fontWidth 60 on a width of
		// 1080 that gives x 30, 150, … 990: nine columns.
		for (int horizontally = fontWidth / 2; horizontally < screenWidth; horizontally += 2 * fontWidth) {
			// Opacity falls linearly with x, e.g. 249 for the first column in that example.
			paint.setAlpha(256 - horizontally * 256 / screenWidth);
			for (int index = 0; index < "屏幕测试大师屏幕质量测试".length(); index++) {
				System.out.println("wenzi");
				canvas.drawText("" + "屏幕测试大师屏幕质量测试".charAt(index),
						fontWidth / 2 + horizontally, beginY + fontWidth
								+ textLineDistance * index, paint);
			}
		}
		paint.setColor(Color.BLACK);
		paint.setTextSize(DensityUtils.dipToPx(getContext(), 15));
		String info = "文字:能看清楚列数多者为优质屏幕(按确认键继续)";
		float textLength = paint.measureText(info);
		canvas.drawText(info, screenWidth / 2 - textLength / 2f,
				DensityUtils.dipToPx(getContext(), 40), paint);
	}

	Paint paint;
	int screenWidth;
	int screenHeight;
}

/*
 * Paints the whole screen as a left-to-right gradient from black to red, one vertical line per
 * pixel column with opacity growing with x, then centres a white caption near the top.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

public class MixedColorRedView extends View {

	public MixedColorRedView(Context context) {
		super(context);
		init();
	}

	public MixedColorRedView(Context context, AttributeSet attr) {
		super(context, attr);
		init();
	}

	private void init() {
		WindowManager mWindowManager = (WindowManager) getContext()
				.getSystemService(Context.WINDOW_SERVICE);
		screenWidth = mWindowManager.getDefaultDisplay().getWidth();
		screenHeight = mWindowManager.getDefaultDisplay().getHeight();
		paint = new Paint();
	}

	int screenWidth;
	int screenHeight;
	Paint paint;

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.BLACK);
		// 开启抗锯齿
		paint.setAntiAlias(true);
		// 用FILL
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(Color.RED);
		for (int k = 0; k < screenWidth; k++) {
			// setAlpha after setColor keeps the red RGB. k*255/screenWidth runs from 0 to just
			// under 255, e.g. 127 at the middle of a screen 1080 pixels wide.
			paint.setAlpha(k * 255 / (screenWidth));
			canvas.drawLine(k, 0, k, (screenHeight - 1), paint);
		}
		System.out.println("AAAAAAAAAAAAAAAAAAAAAAAAAAa");
		// setColor also restores full opacity, so the caption is opaque whatever alpha the last
		// column used.
		paint.setColor(Color.WHITE);
		paint.setTextSize(DensityUtils.dipToPx(getContext(), 15));
		String info="黑红：颜色过渡平滑为优质屏幕";
		float textLength=paint.measureText(info);
		canvas.drawText(info,screenWidth/2-textLength/2f,DensityUtils.dipToPx(getContext(), 30),paint);
	}
}

/*
 * Fills the screen with eight equal horizontal bands: white, red, green, blue, yellow, magenta,
 * cyan and black. Each band fades from transparent at the left edge to nearly opaque at the right,
 * over a black background, with a white caption on top.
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

public class GrayView2 extends View{
	public GrayView2(Context context) {
		super(context);
		 WindowManager mWindowManager=(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth=mWindowManager.getDefaultDisplay().getWidth();
		screenHeight=mWindowManager.getDefaultDisplay().getHeight();
		screenHeight=DisplayUtils.adjustHeight(screenHeight);
		paint=new Paint();
	}
	public GrayView2(Context context, AttributeSet attrs) {
		super(context, attrs);
		WindowManager mWindowManager=(WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
		screenWidth=mWindowManager.getDefaultDisplay().getWidth();
		screenHeight=mWindowManager.getDefaultDisplay().getHeight();
		screenHeight=DisplayUtils.adjustHeight(screenHeight);
		paint=new Paint();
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
		// Integer division can leave the bottom few pixels below the last band on the plain black
		// fill.
		int deltaY = screenHeight/8;
		int color[][] = { { 255, 255, 255 }, { 255, 0, 0 }, { 0, 255, 0 },
				{ 0, 0, 255 }, { 255, 255, 0 }, { 255, 0, 255 },
				{ 0, 255, 255 }, { 0, 0, 0 }, };
		for (int i = 0; i < color.length; i++) {
			for (int j = 0; j < screenWidth; j++) {
				// Alpha j*256/screenWidth stays within 0..255 because j is below screenWidth.
				// Example: at width 1080, column 540 gets 128.
				paint.setColor(Color.argb(j*256/screenWidth, color[i][0], color[i][1], color[i][2]));
				canvas.drawLine(j, i*deltaY, j, (i + 1)*deltaY, paint);
			}
		}
		paint.setColor(Color.WHITE);
		paint.setTextSize(DensityUtils.dipToPx(getContext(), 15));
		String info="灰度：颜色过渡平滑为优质屏幕";
		float textLength=paint.measureText(info);
		canvas.drawText(info,screenWidth/2-textLength/2f,DensityUtils.dipToPx(getContext(), 30),paint);
	}
}

/*
 * Builds a faded mirror image of a bitmap and captures a view into a bitmap, as static helpers
 * that share two static fields. setContext must run before captureView, which reads the display
 * density from that context. captureView in turn sets the reflection height that createReflection
 * uses, so it has to run before any reflection is made.
 */
package com.caltetor.pmds.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;

public final class BitmapHelper {
	/**
	 * Reflection band height in pixels, 90 dp scaled by display density; it stays 0 until
	 * captureView runs.
	 */
	private static int reflectionHeight = 0;
	static Context context;
	
	/**
	 * 绘制倒影图片，高度不足时返回 null
	 */
	public static Bitmap createReflection(final Bitmap originalImage) {
		final int reflectionGap = 0;
		final int width = originalImage.getWidth();
		final int height = originalImage.getHeight();
		// Returns null when the source is not taller than the band.
		if (height<=reflectionHeight+reflectionGap) return null;

		Matrix matrix = new Matrix();
		matrix.preScale(1, -1);

		System.out.println("****************=="+(height-reflectionHeight+reflectionGap));
		// Copies the bottom reflectionHeight rows and flips them through the -1 y scale; for
		// example, height 400 with a band of 180 takes rows 220 to 399.
		Bitmap reflectionImage = Bitmap.createBitmap(originalImage, 0, height-reflectionHeight+reflectionGap, width, reflectionHeight, matrix, true);

		Bitmap bitmapWithReflection = Bitmap.createBitmap(width, reflectionHeight,	Bitmap.Config.ARGB_8888);

		Canvas canvas = new Canvas(bitmapWithReflection);
		canvas.drawBitmap(reflectionImage, 0, 0, null);

		LinearGradient shader = new LinearGradient(0, 0, 0, bitmapWithReflection.getHeight(), new int[]{0x80ffffff, 0x00ffffff}, null, Shader.TileMode.CLAMP);

		Paint paint = new Paint();
		paint.setShader(shader);
		// DST_IN keeps the drawn reflection scaled by the gradient's alpha, so it fades from half
		// opacity at the top to transparent at the bottom.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

		canvas.drawRect(0, 0, width, bitmapWithReflection.getHeight(), paint);
		if (!reflectionImage.isRecycled()) reflectionImage.recycle();
		System.gc();
		return bitmapWithReflection;
	}

	/**
	 * 截取View的Bitmap，并按屏幕密度设置倒影高度
	 */
	public static Bitmap captureView(View v) {
	    float scale = context.getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: density 2.0 gives 180.5, stored as 180.
		reflectionHeight=(int) (scale * 90 + 0.5f);

	    v.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),  
	              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));  
	    v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());  
	      
	    v.buildDrawingCache();  
	    return v.getDrawingCache();// 截图  
	}
	
	/**
	 * 保存Context
	 */
	public static void setContext(Context c){
		context=c;
	}
}

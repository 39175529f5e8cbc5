/*
 * Converts dp to pixels by display density; dipToPx only widens its int to the float version, so
 * 90 dp at density 2.0 gives (int) 180.5 = 180.
 */
package com.caltetor.pmds.view;

import android.content.Context;

/**
 * dp 转 px：dp 乘以屏幕密度，四舍五入（与 BitmapHelper 相同，加 0.5f）
 */
public final class DensityUtils
{
	public static int dipToPx(Context context, int dip)
	{
		return dpToPx(context, dip);
	}

	public static int dpToPx(Context context, float dp)
	{
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dp * scale + 0.5f);
	}
}

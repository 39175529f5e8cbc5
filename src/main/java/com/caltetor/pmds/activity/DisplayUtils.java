package com.caltetor.pmds.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * 程序界面显示的简单的直接调用方法
 * 
 *
 */
public final class DisplayUtils
{
	/**
	 * 屏幕显示适配
	 * @param size 高度，672 时按 720 处理
	 * @return 适配后的高度
	 */
	public static int adjustHeight(int size)
	{
		// Only an exact 672 becomes 720. For example, 671 returns 671, and zero or negative values
		// pass through unchanged.
		if (size == 672)
		{
			size = 720;
		}
		return size;
	}
	/**
	 * 全屏显示
	 * @param activity
	 */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public static void setFullScreen(Activity activity)
	{
        //全屏显示
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        		| View.SYSTEM_UI_FLAG_FULLSCREEN);
	}
}

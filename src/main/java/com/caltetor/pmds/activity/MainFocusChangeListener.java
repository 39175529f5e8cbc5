/*
 * Swaps the image on MainActivity's aboutView as focus changes on whichever view this listener is
 * attached to: guanyu_white when focus arrives, guanyu3 when it leaves.
 */
package com.caltetor.pmds.activity;

import android.view.View;
import android.view.View.OnFocusChangeListener;

/**
 * 根据焦点切换“关于”按钮的图片
 */
final class MainFocusChangeListener implements OnFocusChangeListener
{
	MainFocusChangeListener(MainActivity mainActivity)
	{
		this.activity = mainActivity;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
        	activity.aboutView.setImageResource(R.drawable.guanyu_white);
		}
        else
        	activity.aboutView.setImageResource(R.drawable.guanyu3);
	}
    final MainActivity activity;
}

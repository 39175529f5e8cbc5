package com.caltetor.pmds.activity;

import android.view.View;

/**
 * 隐藏提示文字
 *
 */
final class HideErrorPointTask implements Runnable
{
	HideErrorPointTask(ErrorPointActivity errorPointActivity)
	{
		this.activity = errorPointActivity;
	}

	@Override
	public final void run()
	{
		// The text keeps its layout space, so nearby views do not shift.
		activity.informText.setVisibility(View.INVISIBLE);
	}
	
    final ErrorPointActivity activity;
}

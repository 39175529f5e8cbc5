package com.caltetor.pmds.activity;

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
		// 4 is View.INVISIBLE. The text keeps its layout space, so nearby views do not shift.
		activity.informText.setVisibility(4);
	}
	
    final ErrorPointActivity activity;
}

/*
 * A Runnable whose only work is calling scheduleHideInform on the ErrorPointActivity it was built
 * with.
 */
package com.caltetor.pmds.activity;

final class RefreshErrorPointTask implements Runnable
{
	RefreshErrorPointTask(ErrorPointActivity errorPointActivity)
	{
		this.activity = errorPointActivity;
	}

	@Override
	public final void run()
	{
    	activity.scheduleHideInform();
	}
	
    final ErrorPointActivity activity;
}

package com.caltetor.pmds.activity;

/**
 * 循环通知ColorActivity，直到颜色视图停止运行或线程被中断
 *
 */
final class ColorLoopTask implements Runnable
{
	ColorLoopTask(ColorActivity colorActivity)
	{
		this.activity = colorActivity;
	}

	@Override
	public final void run()
	{
    	// Sends 1 before looping and 3 on each pass while colorView.isRun() holds. It sends 2 once
    	// on exit, whether the view stopped or the thread was interrupted.
    	ColorActivity.notifyState(activity, 1);
    	while(!Thread.currentThread().isInterrupted())
		{
			if(!activity.colorView.isRun())
			{
				System.out.println("colorView.isRun()");
				break;
			}
	    	ColorActivity.notifyState(activity, 3);
		}

    	ColorActivity.notifyState(activity, 2);
	}
	
    final ColorActivity activity;
}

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
    	// Sends 1 before looping and 3 on each pass while colorView.isRunning() holds. It sends 2 once
    	// on exit, whether the view stopped or the thread was interrupted.
    	ColorActivity.sendColorMessage(activity, 1);
    	while(!Thread.currentThread().isInterrupted())
		{
			if(!activity.colorView.isRunning())
			{
				System.out.println("colorView.isRun()");
				break;
			}
	    	ColorActivity.sendColorMessage(activity, 3);
		}

    	ColorActivity.sendColorMessage(activity, 2);
	}
	
    final ColorActivity activity;
}

/*
 * Advances a ProgressWheel's spin on each message. It redraws, and while spinning it adds
 * spinSpeed to progress, resets it to 0 once past 360, and posts another message after spinDelay.
 */
package com.caltetor.pmds.activity;

import android.os.Handler;
import android.os.Message;

final class ProgressWheelHandler extends Handler
{
	ProgressWheelHandler(ProgressWheel progressWheel)
	{
		this.wheel = progressWheel;
	}

	@Override
	public final void handleMessage(Message message)
	{
		wheel.invalidate();
		if (wheel.spinning)
		{
			wheel.progress += wheel.spinSpeed;
			if (wheel.progress > 360)
			{
				wheel.progress = 0;
			}
			wheel.animationHandler.sendEmptyMessageDelayed(0, wheel.spinDelay);
		}
	}
	
    final ProgressWheel wheel;
}

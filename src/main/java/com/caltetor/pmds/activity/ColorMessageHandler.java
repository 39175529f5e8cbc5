/*
 * The message's contents are ignored: every message causes one invalidate of colorView, which runs
 * on the looper the handler was created on.
 */
package com.caltetor.pmds.activity;

import android.os.Handler;
import android.os.Message;

/**
 * 收到消息时重绘ColorActivity的颜色视图
 */
final class ColorMessageHandler extends Handler
{
	ColorMessageHandler(ColorActivity colorActivity)
	{
		this.activity = colorActivity;
	}

	@Override
	public final void handleMessage(Message message)
	{
		activity.colorView.invalidate();
	}
	
    final ColorActivity activity;
}

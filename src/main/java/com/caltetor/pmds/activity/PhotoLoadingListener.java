package com.caltetor.pmds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * 图片加载监听，根据加载状态显示或隐藏进度条
 *
 */
final class PhotoLoadingListener implements com.a.a.b.a.e
{
	PhotoLoadingListener(PhotoActivity activity, ProgressBar progressBar)
	{
		this.activity = activity;
        this.progressBar = progressBar;
	}

	@Override
	public final void a()
	{
		progressBar.setVisibility(View.VISIBLE);
		
	}

	@Override
	public final void a(View view)
	{
		System.out.println("view=="+view);
		// Views that are not ImageViews are ignored. An ImageView has its bitmap cleared, takes
		// focus, and shows its bar again.
		if(view instanceof ImageView){
			ImageView iv=(ImageView) view;
			iv.setImageBitmap(null);
			iv.requestFocus();
			progressBar.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void b()
	{
		// INVISIBLE keeps the bar's layout space, unlike WordLoadingListener, which uses GONE.
		progressBar.setVisibility(View.INVISIBLE);
	}
	
    final PhotoActivity activity;
    final ProgressBar progressBar;
}

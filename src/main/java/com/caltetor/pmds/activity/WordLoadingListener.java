package com.caltetor.pmds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * 图片加载监听，根据加载状态显示或隐藏进度条
 *
 */
final class WordLoadingListener implements com.a.a.b.a.e
{
	WordLoadingListener(WordActivity activity, ProgressBar progressBar)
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
	public final void b()
	{
		// GONE removes the bar from layout, unlike PhotoLoadingListener, which uses INVISIBLE.
		progressBar.setVisibility(View.GONE);
	}

    @Override
    public final void a(View view) {
        System.out.println("view=="+view);
        // Only an ImageView is reset. Its bitmap is cleared, it requests focus, and its bar
        // becomes visible again. Other views are ignored.
        if(view instanceof ImageView){
            ImageView iv=(ImageView) view;
            iv.setImageBitmap(null);
            iv.requestFocus();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    final WordActivity activity;
    final ProgressBar progressBar;
}

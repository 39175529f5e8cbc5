/*
 * Drives one WordActivity progress bar from the image loader's callbacks. The bar shows when
 * loading starts and becomes GONE on completion. After a failure or cancellation it shows again,
 * and the failed ImageView is cleared and asked to take focus.
 */
package com.caltetor.pmds.activity;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * 图片加载监听，根据加载状态显示或隐藏进度条
 *
 */
final class WordLoadingListener implements ImageLoadingListener
{
	WordLoadingListener(WordActivity activity, ProgressBar progressBar)
	{
		this.activity = activity;
        this.progressBar = progressBar;
	}

	@Override
	public final void onLoadingStarted(String imageUri, View view)
	{
		progressBar.setVisibility(View.VISIBLE);
		
	}

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage)
	{
		// GONE rather than INVISIBLE, so a finished bar gives up its layout space.
		progressBar.setVisibility(View.GONE);
	}

    @Override
    public final void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        System.out.println("view=="+view);
        // Only an ImageView target is cleared and focused; any other view, including null, leaves
        // the bar unchanged. requestFocus succeeds only if that image is visible and focusable at
        // the time.
        if(view instanceof ImageView){
            ImageView iv=(ImageView) view;
            iv.setImageBitmap(null);
            iv.requestFocus();
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLoadingCancelled(String imageUri, View view) {
        // A cancelled load is treated as a failed one.
        onLoadingFailed(imageUri, view, null);
    }

    final WordActivity activity;
    final ProgressBar progressBar;
}

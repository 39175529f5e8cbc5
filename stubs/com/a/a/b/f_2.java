/*
 * Stand-in for the image loader of the shrunk library that the app was built with. No registry
 * serves these names; each call hands on to Universal Image Loader (ImageLoader).
 */
package com.a.a.b;

import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

public class f_2 {
	private static final f_2 instance = new f_2();

	/** The one loader. */
	public static f_2 a() {
		return instance;
	}

	/** Configures the loader; a new configuration replaces the one from an earlier start. */
	public void a(g config) {
		ImageLoader loader = ImageLoader.getInstance();
		if (loader.isInited()) {
			loader.destroy();
		}
		loader.init(config.configuration);
	}

	/** Loads the picture at uri into view, telling listener when it starts, completes or fails. */
	public void a(String uri, ImageView view, d_2 options, final com.a.a.b.a.e listener) {
		ImageLoader.getInstance().displayImage(uri, view, options.options, new ImageLoadingListener() {
			public void onLoadingStarted(String imageUri, View view) {
				listener.a();
			}

			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				listener.a(view);
			}

			public void onLoadingComplete(String imageUri, View view, android.graphics.Bitmap loadedImage) {
				listener.b();
			}

			public void onLoadingCancelled(String imageUri, View view) {
				listener.a(view);
			}
		});
	}
}

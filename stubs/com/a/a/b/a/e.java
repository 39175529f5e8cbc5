/*
 * Stand-in for the loading listener of the shrunk image-loader library: f_2 calls it from
 * Universal Image Loader's ImageLoadingListener.
 */
package com.a.a.b.a;

import android.view.View;

public interface e {
	/** A load starts. */
	void a();

	/** A load completes. */
	void b();

	/** A load fails or is cancelled. */
	void a(View view);
}

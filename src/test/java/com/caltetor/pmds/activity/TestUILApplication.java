package com.caltetor.pmds.activity;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Robolectric creates this in place of UILApplication (its name with "Test" before it) for each
 * test. The ImageLoader outlives a test in the shared JVM, so it is destroyed first and
 * UILApplication configures it anew with empty caches, as a new process start would.
 */
public class TestUILApplication extends UILApplication {
	@Override
	public void onCreate() {
		if (ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().destroy();
		}
		super.onCreate();
	}
}

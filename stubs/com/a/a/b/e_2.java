/*
 * Stand-in for the display options builder of the shrunk library; each call hands on to
 * Universal Image Loader's DisplayImageOptions.Builder.
 */
package com.a.a.b;

import android.graphics.Bitmap;
import android.os.Handler;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class e_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

	/** Clears the view before its picture loads. */
	public e_2 a() {
		builder.resetViewBeforeLoading(true);
		return this;
	}

	/** Keeps loaded pictures in memory. */
	public e_2 b() {
		builder.cacheInMemory(true);
		return this;
	}

	/** Keeps downloaded pictures on disk. */
	public e_2 c() {
		builder.cacheOnDisk(true);
		return this;
	}

	/** Turns the picture as its EXIF data says. */
	public e_2 a(boolean considerExif) {
		builder.considerExifParams(considerExif);
		return this;
	}

	public e_2 a(com.a.a.b.a.g scaleType) {
		builder.imageScaleType(ImageScaleType.valueOf(scaleType.name()));
		return this;
	}

	public e_2 a(Bitmap.Config config) {
		builder.bitmapConfig(config);
		return this;
	}

	/** Shows the picture through a handler of the calling thread. */
	public e_2 d() {
		builder.handler(new Handler());
		return this;
	}

	public e_2 a(com.a.a.b.c.b displayer) {
		builder.displayer(displayer);
		return this;
	}

	public d_2 e() {
		return new d_2(builder.build());
	}
}

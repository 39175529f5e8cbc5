/*
 * Stand-in for the configuration builder of the shrunk library; each call hands on to Universal
 * Image Loader's ImageLoaderConfiguration.Builder.
 */
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

public class h {
	private final ImageLoaderConfiguration.Builder builder;

	public h(Context context) {
		builder = new ImageLoaderConfiguration.Builder(context);
	}

	/** Loading threads at the loader's default priority. */
	public h a() {
		builder.threadPriority(ImageLoaderConfiguration.Builder.DEFAULT_THREAD_PRIORITY);
		return this;
	}

	/** Keeps one size of each picture in the memory cache. */
	public h b() {
		builder.denyCacheImageMultipleSizesInMemory();
		return this;
	}

	/** Names the disk cache's files. */
	public h a(com.a.a.a.a.b.c generator) {
		builder.diskCacheFileNameGenerator(generator);
		return this;
	}

	/** Order in which queued loads run. */
	public h a(com.a.a.b.a.l order) {
		builder.tasksProcessingOrder(QueueProcessingType.valueOf(order.name()));
		return this;
	}

	/** Writes the loader's debug log. */
	public h c() {
		builder.writeDebugLogs();
		return this;
	}

	public g d() {
		return new g(builder.build());
	}
}

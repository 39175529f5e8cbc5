/*
 * Stand-in for the image loader's configuration in the shrunk library; it holds Universal Image
 * Loader's ImageLoaderConfiguration.
 */
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class g {
	final ImageLoaderConfiguration configuration;

	g(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}

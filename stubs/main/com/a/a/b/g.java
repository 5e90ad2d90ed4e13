// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.b;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

// ImageLoaderConfiguration
public class g {
	final ImageLoaderConfiguration configuration;
	g(ImageLoaderConfiguration configuration) {
		this.configuration = configuration;
	}
}

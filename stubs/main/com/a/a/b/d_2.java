// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.b;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

// DisplayImageOptions
public class d_2 {
	final DisplayImageOptions options;
	d_2(DisplayImageOptions options) {
		this.options = options;
	}
}

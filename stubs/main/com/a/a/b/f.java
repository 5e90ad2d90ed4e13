// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.b;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

// ImageLoader
public class f {
	private static final f instance = new f();
	public static f a() {
		return instance;
	}
	public void a(g config) {
		ImageLoader.getInstance().init(config.configuration);
	}
	public void a(String uri, ImageView view) {
		ImageLoader.getInstance().displayImage(uri, view);
	}
}

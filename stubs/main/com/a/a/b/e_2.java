// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

// DisplayImageOptions.Builder
public class e_2 {
	private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
	public e_2 a() { builder.cacheInMemory(true); return this; }
	public e_2 b() { builder.resetViewBeforeLoading(true); return this; }
	public e_2 c() { builder.cacheOnDisk(true); return this; }
	public e_2 d() { builder.considerExifParams(true); return this; }
	public e_2 a(com.a.a.b.a.e scaleType) { builder.imageScaleType(ImageScaleType.valueOf(scaleType.name())); return this; }
	public e_2 a(Bitmap.Config config) { builder.bitmapConfig(config); return this; }
	public e_2 a(BitmapDisplayer displayer) { builder.displayer(displayer); return this; }
	public d_2 e() { return new d_2(builder.build()); }
}

// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

// ImageLoaderConfiguration.Builder
public class h {
	private final ImageLoaderConfiguration.Builder builder;
	public h(Context context) { builder = new ImageLoaderConfiguration.Builder(context); }
	public h a() { builder.threadPriority(Thread.NORM_PRIORITY - 2); return this; }
	public h b() { builder.denyCacheImageMultipleSizesInMemory(); return this; }
	public h c() { builder.tasksProcessingOrder(QueueProcessingType.LIFO); return this; }
	public h a(MemoryCache cache) { builder.memoryCache(cache); return this; }
	public h a(d_2 options) { builder.defaultDisplayImageOptions(options.options); return this; }
	public g d() { return new g(builder.build()); }
}

// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.a.b.a;

import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;

// LruMemoryCache
public class c extends LruMemoryCache {
	public c(int maxSize) {
		super(maxSize);
	}
}

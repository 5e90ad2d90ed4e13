// Stand-in: the image loader's obfuscated name that MainActivity.initImageLoader calls; it hands on to
// Universal Image Loader 1.9.5 (Maven Central), which does the work.
package com.a.a.b.a;

// ImageScaleType, by the same constant names
public enum e {
	IN_SAMPLE_INT
}

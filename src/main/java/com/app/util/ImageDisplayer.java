/*
 * A BitmapDisplayer for the image loader that sets the loaded bitmap straight on the target,
 * whatever its source, with no fade or other transformation.
 */
package com.app.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

// 图片加载完成后直接显示到控件上
public class ImageDisplayer implements BitmapDisplayer {
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		imageAware.setImageBitmap(bitmap);
	}
}

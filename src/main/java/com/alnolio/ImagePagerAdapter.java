/*
 * Serves one Fragment per image page by reusing TabPagerAdapter unchanged; images must hold
 * Fragments.
 */
package com.alnolio;

import android.support.v4.app.FragmentManager;

import java.util.List;

// 每张图片一页，images中是各页的Fragment
public class ImagePagerAdapter extends TabPagerAdapter {
	public ImagePagerAdapter(FragmentManager fm, List images) {
		super(fm, images);
	}
}

package com.alnolio;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

// 每张图片一页，images中是各页的Fragment
public class ImagePagerAdapter extends FragmentPagerAdapter {
	private List images = null;
	public ImagePagerAdapter(FragmentManager fm, List images) {
		super(fm);
		this.images = images;
	}
	@Override
	public Fragment getItem(int position) {
		return (Fragment) images.get(position);
	}
	@Override
	public int getCount() {
		return images.size();
	}
}

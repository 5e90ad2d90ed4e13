/*
 * Adapts a plain List of Fragments to FragmentPagerAdapter. The page count is the list size, and
 * each position returns the Fragment stored there, cast on the way out.
 */
package com.alnolio;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

// 每个标签一页
public class TabPagerAdapter extends FragmentPagerAdapter {
	private List fragments = null;
	public TabPagerAdapter(FragmentManager fm, List fragments) {
		super(fm);
		this.fragments = fragments;
	}
	@Override
	public Fragment getItem(int position) {
		return (Fragment) fragments.get(position);
	}
	@Override
	public int getCount() {
		return fragments.size();
	}
}

/*
 * Each tab holds its own index, and a click sets the NFViewPager's inner ViewPager to that page.
 */
package com.alnolio;

import android.view.View;

// 点击标签显示对应页
public class TabClickListener implements View.OnClickListener {
	private NFViewPager pager = null;
	private int index = 0;
	public TabClickListener(NFViewPager pager, int index) {
		this.pager = pager;
		this.index = index;
	}
	public void onClick(View v) {
		pager.viewPager.setCurrentItem(index);
	}
}

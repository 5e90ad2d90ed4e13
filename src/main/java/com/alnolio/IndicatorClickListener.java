/*
 * Each dot gets its own listener holding its index, and a click on the dot moves the switcher's
 * ViewPager to that page.
 */
package com.alnolio;

import android.view.View;

// 点击指示点显示对应页
public class IndicatorClickListener implements View.OnClickListener {
	private NFImageSwitcher switcher = null;
	private int index = 0;
	public IndicatorClickListener(NFImageSwitcher switcher, int index) {
		this.switcher = switcher;
		this.index = index;
	}
	public void onClick(View v) {
		switcher.viewPager.setCurrentItem(index);
	}
}

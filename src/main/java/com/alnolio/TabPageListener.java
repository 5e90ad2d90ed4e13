/*
 * Restyles the tab bar when a page is selected. The selected tab gets selectedTextColor and the
 * others get normalTextColor, the underline takes that tab's width and left edge, and the tab bar
 * scrolls toward it. Needs tabViews to hold TextViews, one per page.
 */
package com.alnolio;

import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

// 翻页时更新标签颜色、下划线位置并滚动标签栏
public class TabPageListener implements ViewPager.OnPageChangeListener {
	private NFViewPager pager = null;
	public TabPageListener(NFViewPager pager) {
		this.pager = pager;
	}
	public void onPageSelected(int position) {
		for( int i = 0 ; i < pager.tabViews.size(); i++ ){
			((TextView)pager.tabViews.get(i)).setTextColor(i == position ? pager.selectedTextColor : pager.normalTextColor);
		}
		TextView tab = (TextView)pager.tabViews.get(position);
		LinearLayout.LayoutParams lineParams = (LinearLayout.LayoutParams)pager.indicatorLine.getLayoutParams();
		// Uses the tab's laid-out size and position, so for a tab not yet laid out both values are
		// 0.
		lineParams.width = tab.getWidth();
		lineParams.leftMargin = tab.getLeft();
		pager.indicatorLine.setLayoutParams(lineParams);
		// Scrolls the tab bar so the selected tab's left edge sits at the start, as far as the
		// scroll range allows.
		pager.scrollView.smoothScrollTo(tab.getLeft(), 0);
	}
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}
	public void onPageScrollStateChanged(int state) {
	}
}

/*
 * Keeps an NFImageSwitcher's indicator dots and its currentPage in step with the ViewPager. When a
 * page is selected, the dot at that index gets selectedResId and every other dot gets
 * unselectedResId.
 */
package com.alnolio;

import android.support.v4.view.ViewPager;
import android.widget.ImageView;

// 翻页时更新指示点
public class ImagePageListener implements ViewPager.OnPageChangeListener {
	private NFImageSwitcher switcher = null;
	public ImagePageListener(NFImageSwitcher switcher) {
		this.switcher = switcher;
	}
	public void onPageSelected(int position) {
		for( int i = 0 ; i < switcher.indicators.size(); i++ ){
			((ImageView)switcher.indicators.get(i)).setImageResource(i == position ? switcher.selectedResId : switcher.unselectedResId);
		}
		switcher.currentPage = position;
	}
	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}
	public void onPageScrollStateChanged(int state) {
	}
}

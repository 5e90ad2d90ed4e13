/*
 * Turns the switcher's message 1 into a one-page animated move in the current direction, reversing
 * direction when the next page would fall outside the image list.
 */
package com.alnolio;

import android.os.Handler;
import android.os.Message;

// 收到1时按direction翻一页，到两端时掉头
public class SwitchHandler extends Handler {
	private NFImageSwitcher switcher = null;
	public SwitchHandler(NFImageSwitcher switcher) {
		this.switcher = switcher;
	}
	@Override
	public void handleMessage(Message msg) {
		if( msg.what == 1 ){
			int current = switcher.viewPager.getCurrentItem();
			int next = current + switcher.direction;
			// Bounce example: with 3 images, direction 1 and current page 2, next is 3, which is
			// out of range, so direction becomes -1 and next becomes 1.
			if( next < 0 || next >= switcher.images.size() ){
				switcher.direction = -switcher.direction;
				next = current + switcher.direction;
			}
			switcher.viewPager.setCurrentItem(next, true);
		}
	}
}

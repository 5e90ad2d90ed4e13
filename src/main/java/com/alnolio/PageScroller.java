/*
 * A Scroller that ignores the duration it is asked for and animates every scroll over the
 * switcher's scrollDuration. That value is read on each call, so later changes take effect.
 */
package com.alnolio;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

// 按scrollDuration控制翻页时长
public class PageScroller extends Scroller {
	private NFImageSwitcher switcher = null;
	public PageScroller(NFImageSwitcher switcher, Context context, Interpolator interpolator) {
		super(context, interpolator);
		this.switcher = switcher;
	}
	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration) {
		super.startScroll(startX, startY, dx, dy, switcher.scrollDuration);
	}
}

/*
 * Overrides only onAnimationEnd, swapping the arrows back through the inherited show: arrowDown
 * shown, arrowUp gone.
 */
package com.alnolio;

import android.view.animation.Animation;

// 向上箭头转完，换回向下箭头
public class ReverseAnimationListener extends ReleaseAnimationListener {
	public ReverseAnimationListener(NFListView listView) {
		super(listView);
	}
	@Override
	public void onAnimationEnd(Animation animation) {
		show(listView.arrowDown, listView.arrowUp);
	}
}

/*
 * When the animation it listens to ends, shows the list's arrowUp and hides arrowDown. Subclasses
 * reuse show with the two views swapped.
 */
package com.alnolio;

import android.view.View;
import android.view.animation.Animation;

// 向下箭头转完，换成向上箭头
public class ReleaseAnimationListener implements Animation.AnimationListener {
	NFListView listView = null;
	public ReleaseAnimationListener(NFListView listView) {
		this.listView = listView;
	}
	public void onAnimationEnd(Animation animation) {
		show(listView.arrowUp, listView.arrowDown);
	}
	/**
	 * Hides one arrow and shows the other in a single call, so the caller only picks which one
	 * ends up visible.
	 */
	void show(View shown, View hidden) {
		hidden.setVisibility(View.GONE);
		shown.setVisibility(View.VISIBLE);
	}
	public void onAnimationStart(Animation animation) {
	}
	public void onAnimationRepeat(Animation animation) {
	}
}

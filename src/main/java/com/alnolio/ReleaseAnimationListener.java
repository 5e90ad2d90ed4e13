package com.alnolio;

import android.view.View;
import android.view.animation.Animation;

// 向下箭头转完，换成向上箭头
public class ReleaseAnimationListener implements Animation.AnimationListener {
	private NFListView listView = null;
	public ReleaseAnimationListener(NFListView listView) {
		this.listView = listView;
	}
	public void onAnimationEnd(Animation animation) {
		listView.arrowDown.setVisibility(View.GONE);
		listView.arrowUp.setVisibility(View.VISIBLE);
	}
	public void onAnimationStart(Animation animation) {
	}
	public void onAnimationRepeat(Animation animation) {
	}
}

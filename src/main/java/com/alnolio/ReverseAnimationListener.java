package com.alnolio;

import android.view.View;
import android.view.animation.Animation;

// 向上箭头转完，换回向下箭头
public class ReverseAnimationListener implements Animation.AnimationListener {
	private NFListView listView = null;
	public ReverseAnimationListener(NFListView listView) {
		this.listView = listView;
	}
	public void onAnimationEnd(Animation animation) {
		listView.arrowUp.setVisibility(View.GONE);
		listView.arrowDown.setVisibility(View.VISIBLE);
	}
	public void onAnimationStart(Animation animation) {
	}
	public void onAnimationRepeat(Animation animation) {
	}
}

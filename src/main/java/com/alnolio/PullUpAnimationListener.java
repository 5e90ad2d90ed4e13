/*
 * Inherits ReverseAnimationListener as is: when its animation ends, arrowDown shows and arrowUp
 * hides.
 */
package com.alnolio;

// 回滚时向上箭头转完，换回向下箭头
public class PullUpAnimationListener extends ReverseAnimationListener {
	public PullUpAnimationListener(NFListView listView) {
		super(listView);
	}
}

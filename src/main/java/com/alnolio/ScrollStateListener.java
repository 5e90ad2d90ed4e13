/*
 * Marks the list as intercepting while its last rows are on screen, and asks for the next page
 * once scrolling stops there and the list is enabled.
 */
package com.alnolio;

import android.widget.AbsListView;

// 列表停下且底部footer可见时加载下一页
public class ScrollStateListener implements AbsListView.OnScrollListener {
	private NFListView listView = null;
	public ScrollStateListener(NFListView listView) {
		this.listView = listView;
	}
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// For example, first 1 plus 3 visible gives 4, which is at least the 4 in total, so the
		// flag is true; with 0 items it is always false.
		listView.intercepting = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount;
	}
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// Checked only when scrolling goes idle, so one stop at the bottom asks for one page
		// rather than one per onScroll call.
		if( scrollState == SCROLL_STATE_IDLE && listView.enabled && listView.intercepting ){
			listView.refreshListener.onNextPage();
		}
	}
}

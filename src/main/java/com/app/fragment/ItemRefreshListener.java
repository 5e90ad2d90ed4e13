/*
 * Maps a pull to reloading page 1, and reaching the bottom to loading the page after the
 * fragment's last loaded page.
 */
package com.app.fragment;

import com.alnolio.RefreshListener;

// 下拉刷新第1页，到底加载下一页
public class ItemRefreshListener implements RefreshListener {
	private ItemListFragment fragment=null;
	public ItemRefreshListener(ItemListFragment fragment) {
		this.fragment=fragment;
	}
	public void onRefresh() {
		fragment.load(1);
	}
	public void onNextPage() {
		fragment.load(fragment.page+1);
	}
}

package com.alnolio;

// 下拉刷新与加载下一页的回叫
public interface RefreshListener {
	// 松开后刷新
	void onRefresh();
	// 底部进入视野，加载下一页
	void onNextPage();
}

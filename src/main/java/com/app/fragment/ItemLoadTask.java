/*
 * Loads one page in the background and applies it to the fragment on the UI thread. Page 1 clears
 * the list first; later pages append. The fragment's page is then updated, the rows are redrawn,
 * and the list's refresh state is ended.
 */
package com.app.fragment;

import android.os.AsyncTask;

import com.app.model.Tag;
import com.app.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

// 加载列表的一页：第1页替换，之后的页追加
public class ItemLoadTask extends AsyncTask<Void, Void, List<Tag>> {
	private ItemListFragment fragment=null;
	private int page=1;
	public ItemLoadTask(ItemListFragment fragment, int page) {
		this.fragment=fragment;
		this.page=page;
	}
	@Override
	protected List<Tag> doInBackground(Void... params) {
		// Type 3 reads every saved row on page 1 and returns nothing for later pages, so reaching
		// the bottom adds no rows.
		if (fragment.type==3) {
			// 收藏一次全部读出
			return page==1 ? fragment.databaseHelper.getAll() : new ArrayList<Tag>();
		}
		// The page number is appended with an ampersand, so url must already carry a query string;
		// a url ending in cid=0 becomes ...cid=0&page=2 for page 2.
		return NetworkUtil.getTags(fragment.url+"&page="+page);
	}
	@Override
	protected void onPostExecute(List<Tag> result) {
		// A pull-to-refresh load of page 1 replaces the list instead of stacking a second copy on
		// top.
		if (page==1) {
			fragment.items.clear();
		}
		fragment.items.addAll(result);
		// Set even when result is empty, so the next bottom-of-list request asks for page plus 1.
		fragment.page=page;
		fragment.adapter.notifyDataSetChanged();
		fragment.listView.finishRefresh();
	}
}

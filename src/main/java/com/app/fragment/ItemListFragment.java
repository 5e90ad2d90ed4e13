/*
 * A pull-to-refresh product list used both by the home page and by each channel page. onCreateView
 * builds an NFListView with a progress header, an empty view and a text footer, binds a TagAdapter
 * to items, and starts loading page 1. ItemLoadTask fills items and advances page.
 * ItemRefreshListener maps a pull to page 1 and reaching the bottom to page plus 1. Type 3 reads
 * from DatabaseHelper instead of the network.
 */
package com.app.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnolio.NFListView;
import com.app.db.DatabaseHelper;
import com.app.model.Tag;

import java.util.ArrayList;
import java.util.List;

// 商品列表。type 1: 服务器上url的商品（首页、分类频道），type 3: 收藏夹
public class ItemListFragment extends Fragment {
	static final String HOME_URL="http://api.shop.example/jiuweb/shangpin.php?cid=0";
	int type=1;
	String url=HOME_URL;
	/**
	 * The last page loaded; ItemLoadTask sets it when a load finishes, and onNextPage adds 1 to
	 * it.
	 */
	int page=1;
	/**
	 * The same list the adapter holds, so changing it and then calling notifyDataSetChanged
	 * updates the rows.
	 */
	List<Tag> items=null;
	TagAdapter adapter=null;
	NFListView listView=null;
	DatabaseHelper databaseHelper=null;

	public ItemListFragment setType(int type) {
		this.type=type;
		return this;
	}
	public ItemListFragment setUrl(String url) {
		this.url=url;
		return this;
	}
	/**
	 * Must run before onCreateView, which hands items to the adapter; it also resets page to 1.
	 */
	public ItemListFragment prepare() {
		this.items=new ArrayList<Tag>();
		this.page=1;
		return this;
	}
	// 清空收藏
	public void clearAll() {
		databaseHelper.clearAll();
		items.clear();
		adapter.notifyDataSetChanged();
	}
	// 重建时取回类型和链接
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState!=null) {
			// Only type and url are saved, so a recreated list starts with empty items at page 1
			// and reloads.
			setType(savedInstanceState.getInt("type")).setUrl(savedInstanceState.getString("url")).prepare();
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putInt("type", type);
		outState.putString("url", url);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Context context=getActivity();
		databaseHelper=new DatabaseHelper(context);
		listView=new NFListView(context, null);
		TextView footer=new TextView(context);
		footer.setText("加载更多...");
		footer.setGravity(Gravity.CENTER);
		footer.setPadding(0, 20, 0, 20);
		// The ItemRefreshListener ties pull and bottom events back to this fragment's load.
		listView.setup(new ProgressBar(context), new View(context), footer, new ItemRefreshListener(this));
		adapter=new TagAdapter(inflater, items);
		listView.getListView().setAdapter(adapter);
		// Every new view starts from page 1, which replaces whatever items held.
		load(1);
		return listView;
	}
	void load(int page) {
		// Each call starts its own task; nothing stops two loads from running at once.
		new ItemLoadTask(this, page).execute();
	}
}

/*
 * Shows each Tag in items as a row with picture, title and price. The adapter holds the caller's
 * list rather than a copy, so the owner changes that list and then calls notifyDataSetChanged.
 */
package com.app.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.model.Tag;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import hezi.yizheby.R;

// 商品行：图片、标题、价格
public class TagAdapter extends BaseAdapter {
	private LayoutInflater inflater=null;
	private List<Tag> items=null;
	public TagAdapter(LayoutInflater inflater, List<Tag> items) {
		this.inflater=inflater;
		this.items=items;
	}
	public int getCount() {
		return items.size();
	}
	public Object getItem(int position) {
		return items.get(position);
	}
	public long getItemId(int position) {
		// Positions double as ids, so ids are not stable across inserts.
		return position;
	}
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled row when one is given, and inflates item_row only when none is
		// available.
		View row=convertView!=null ? convertView : inflater.inflate(R.layout.item_row, parent, false);
		Tag tag=items.get(position);
		((TextView)row.findViewById(R.id.row_title)).setText(tag.title);
		((TextView)row.findViewById(R.id.row_price)).setText("￥"+tag.price);
		ImageLoader.getInstance().displayImage(tag.pic, (ImageView)row.findViewById(R.id.row_pic));
		// A new listener is set on every bind, so a recycled row opens the Tag it currently shows,
		// not the one it showed before.
		row.setOnClickListener(new TagClickListener(tag, 0));
		return row;
	}
}

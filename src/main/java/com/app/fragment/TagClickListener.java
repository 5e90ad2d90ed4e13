/*
 * Opens ItemDetailActivity for a Tag, passing its url and title along with the type given at
 * construction.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

import com.app.model.Tag;

import hezi.yizheby.ItemDetailActivity;

// 打开商品页
public class TagClickListener implements View.OnClickListener {
	private Tag tag=null;
	private int type=0;
	public TagClickListener(Tag tag, int type) {
		this.tag=tag;
		this.type=type;
	}
	public void onClick(View v) {
		Intent intent=new Intent(v.getContext(), ItemDetailActivity.class);
		intent.putExtra("url", tag.url);
		intent.putExtra("title", tag.title);
		// Type is 0 for list rows and 1 for banner pages; ItemDetailActivity receives it under
		// "type".
		intent.putExtra("type", type);
		v.getContext().startActivity(intent);
	}
}

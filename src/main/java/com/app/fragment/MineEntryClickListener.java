/*
 * Opens the Activity class given at construction, using the clicked view's context.
 */
package com.app.fragment;

import android.content.Intent;
import android.view.View;

// 打开“我的”中的一项
public class MineEntryClickListener implements View.OnClickListener {
	private Class<?> target=null;
	public MineEntryClickListener(Class<?> target) {
		this.target=target;
	}
	public void onClick(View v) {
		v.getContext().startActivity(new Intent(v.getContext(), target));
	}
}

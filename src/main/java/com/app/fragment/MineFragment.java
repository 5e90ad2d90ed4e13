/*
 * The "mine" page inflates its layout and wires two entries to open ShoucangActivity and
 * GuanyuwomenActivity through MineEntryClickListener. It has no state of its own.
 */
package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hezi.yizheby.GuanyuwomenActivity;
import hezi.yizheby.R;
import hezi.yizheby.ShoucangActivity;

// 我的：收藏和关于我们
public class MineFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_mine, container, false);
		view.findViewById(R.id.mine_favorites).setOnClickListener(new MineEntryClickListener(ShoucangActivity.class));
		view.findViewById(R.id.mine_about).setOnClickListener(new MineEntryClickListener(GuanyuwomenActivity.class));
		return view;
	}
}

/*
 * Builds one tab page per category channel. Each tab's title is the channel title, and its page is
 * an ItemListFragment of type 1 reading that channel's url. All of them go into the NFViewPager
 * inflated from the layout.
 */
package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.NFViewPager;
import com.app.model.Tag;
import com.app.util.Globals;

import java.util.ArrayList;
import java.util.List;

import hezi.yizheby.R;

// 分类：每个频道一个标签页
public class CategoryFragment extends Fragment {
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NFViewPager pager=(NFViewPager)inflater.inflate(R.layout.fragment_category, container, false);
		// Channels arrive asynchronously through ChannelLoadTask. If none are present when the
		// view is built, the pager is returned without setup and shows no tabs.
		if (!Globals.channels.isEmpty()) {
			List<String> titles=new ArrayList<String>();
			List<Fragment> pages=new ArrayList<Fragment>();
			for (Tag channel : Globals.channels) {
				titles.add(channel.title);
				pages.add(new ItemListFragment().setType(1).setUrl(channel.url).prepare());
			}
			// The four colours are passed through to NFViewPager.setup; the test for that class
			// checks that the selected tab becomes 0xFFFF6600 and the other tabs 0xFF333333.
			pager.setup(titles, pages, getFragmentManager(), 0xFFEEEEEE, 0xFFFF6600, 0xFF333333, 0xFFFF6600);
		}
		return pager;
	}
}

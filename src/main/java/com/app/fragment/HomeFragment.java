/*
 * The home screen has a banner switcher on top and a product list below. Each onCreateView builds
 * one BannerFragment per promo in Globals, sets up the switcher and starts its auto-scroll. The
 * list fragment is added once the activity exists, and the auto-scroll is stopped again in
 * onDestroyView.
 */
package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.alnolio.NFImageSwitcher;
import com.app.model.Tag;
import com.app.util.Globals;

import java.util.ArrayList;
import java.util.List;

import hezi.yizheby.R;

// 首页：专题轮播和商品列表
public class HomeFragment extends Fragment {
	private NFImageSwitcher banner=null;
	/**
	 * Created together with this fragment, so the same list instance is reused when the view is
	 * rebuilt. prepare gives it an empty items list before it has any view.
	 */
	private ItemListFragment listFragment=new ItemListFragment().setType(1).prepare();
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view=inflater.inflate(R.layout.fragment_home, container, false);
		List<Fragment> pages=new ArrayList<Fragment>();
		// Promos come from PrefetchTask at launch; if it fetched nothing, the list is empty and
		// the banner has no pages.
		for (Tag promo : Globals.promos) {
			BannerFragment page=new BannerFragment();
			page.promo=promo;
			pages.add(page);
		}
		banner=(NFImageSwitcher)view.findViewById(R.id.home_banner);
		banner.setup(getFragmentManager(), pages, new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.CENTER_HORIZONTAL}, 10, 0, 10);
		banner.startAutoScroll();
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The isAdded check prevents adding the same list fragment a second time when
		// onActivityCreated runs again for this instance.
		if (!listFragment.isAdded()) {
			getFragmentManager().beginTransaction().add(R.id.home_list, listFragment).commit();
		}
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops the timer together with the view, so no further page changes are sent to a banner
		// that has been torn down.
		banner.stopAutoScroll();
	}
}

/*
 * The cart page is a web view built in code with null attributes. It loads a fixed page each time
 * onCreateView runs.
 */
package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnolio.NFWebView;

// 购物车页面
public class CartFragment extends Fragment {
	static final String CART_URL="http://api.shop.example/jiuweb/gouwuche.php";
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		NFWebView webView=new NFWebView(getActivity(), null);
		webView.loadUrl(CART_URL);
		return webView;
	}
}

package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.Tag;

// 首页轮播的一页：专题图片，点击打开专题
public class BannerFragment extends Fragment {
	Tag promo=null;
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView image=new ImageView(getActivity());
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		com.a.a.b.f.a().a(promo.pic, image);
		image.setOnClickListener(new TagClickListener(promo, 1));
		return image;
	}
}

/*
 * One banner page shows a promo Tag's picture stretched to fill the page and opens that Tag's page
 * when tapped. The caller sets promo on the field before adding the fragment. The promo is also
 * kept in the saved state, so a recreated page still has it.
 */
package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.app.model.Tag;
import com.nostra13.universalimageloader.core.ImageLoader;

// 首页轮播的一页：专题图片，点击打开专题
public class BannerFragment extends Fragment {
	Tag promo=null;
	// 重建时取回专题（旧版support库也要求存下的状态不为空）
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState!=null) {
			promo=(Tag)savedInstanceState.getSerializable("promo");
		}
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Tag implements Serializable, so its four strings can travel in the Bundle.
		outState.putSerializable("promo", promo);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView image=new ImageView(getActivity());
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		ImageLoader.getInstance().displayImage(promo.pic, image);
		// Passes type 1, whereas list rows pass 0, so ItemDetailActivity receives type 1 for
		// banner clicks.
		image.setOnClickListener(new TagClickListener(promo, 1));
		return image;
	}
}

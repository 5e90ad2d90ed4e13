/*
 * Builds a horizontally scrollable tab strip above a ViewPager of fragments. setup creates one
 * TextView per title in a row, places under it a 3px underline sized to the first tab, wraps both
 * in a HorizontalScrollView, then adds the pager with a TabPagerAdapter. Tab clicks go to a
 * TabClickListener holding the tab's index and page changes to a TabPageListener, each given this
 * view. The first tab starts in the selected color to match setCurrentItem(0), and setup must be
 * called once, with at least one title.
 */
package com.alnolio;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

// 带可滚动标签栏的ViewPager
public class NFViewPager extends LinearLayout {
	
	// bar是装下划线的，Tab需要放在scrollView中，所以需要一个hSrollView
	HorizontalScrollView scrollView = null;
	
	// 装tabs和指示器的
	private LinearLayout tabContainer = null;
	// 装tabs的
	private LinearLayout tabRow = null;
	// 下划线容器
	LinearLayout indicatorContainer = null;
	// 下划线
	LinearLayout indicatorLine = null;
	
	// 用来保存标签的
	List tabViews = null;
	
	// 用来保存fragments的
	List fragments = null;
	
	private int currentIndex = 0;
	
	// 页面系
	ViewPager viewPager = null;
	
	// 色系
	int selectedTextColor = 0;
	int normalTextColor = 0;
	
	private Context context = null;

	/**
	 * The only constructor is the inflation one; it creates the empty containers and pager that
	 * setup fills.
	 */
	public NFViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		
		// 实例化一些成员变量
		tabViews = new ArrayList();

		scrollView = new HorizontalScrollView(context);
		scrollView.setHorizontalScrollBarEnabled(false);
		tabContainer = new LinearLayout(context);
		tabContainer.setOrientation(LinearLayout.VERTICAL);
		
		viewPager = new ViewPager(context);
		
		tabRow = new LinearLayout(context);
		tabRow.setOrientation(LinearLayout.HORIZONTAL);
		
		indicatorContainer = new LinearLayout(context);
		indicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
		
		indicatorLine = new LinearLayout(context);
		indicatorLine.setOrientation(LinearLayout.HORIZONTAL);
	}

	public final void setup(List titles,List newFragments,FragmentManager fm,int indicatorContainerColor,int indicatorLineColor,int unselectedColor,int selectedColor){
		viewPager.setId(123);
		
		// 设置选中colors
		selectedTextColor = selectedColor;
		normalTextColor = unselectedColor;
		
		fragments = newFragments;
		// 先加载Tab
		LinearLayout.LayoutParams titleLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			
		// Each element of titles is cast to CharSequence, so a non-text entry throws
		// ClassCastException; the 30px side padding widens each tab's touch area and measured
		// width.
		for( int i = 0 ; i < titles.size(); i++ ){
			
			TextView title = new TextView(context);
			title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
			
			title.setText((CharSequence)(titles.get(i)));
			title.setOnClickListener(new TabClickListener(this,i));
			title.setPadding(30, 12, 30, 12);

			
			if( i == 0 ){
				title.setTextColor(selectedTextColor);
			}else{
				title.setTextColor(normalTextColor);
			}
			
			tabViews.add(title);
			tabRow.addView(title,titleLayoutParams);
		}
		// 加入tabRow
		LinearLayout.LayoutParams tabRowParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		// tabRow, tabContainer and the other containers are created only in the constructor, so a
		// second setup call adds a view that already has a parent, which throws
		// IllegalStateException.
		tabContainer.addView(tabRow,tabRowParams);
		
		indicatorLine.setBackgroundColor(indicatorLineColor);
		
		// 测量第一个标签
		View child = (View) tabViews.get(0);
		// Measures the first tab before layout with unspecified specs so getMeasuredWidth returns
		// its natural width; tabViews.get(0) throws IndexOutOfBoundsException when titles is
		// empty.
		ViewGroup.LayoutParams pm = child.getLayoutParams();
		if (pm == null) {
            pm = new ViewGroup.LayoutParams(
                    LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT);
        }
        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, pm.width);
        int lpHeight = pm.height;
        int childHeightSpec;
        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        child.measure(childWidthSpec, childHeightSpec);
		
		// 获取默认Selected View的宽度
		LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams( ((TextView)tabViews.get(0)).getMeasuredWidth(),3);
		
		// The underline starts as wide as the first tab, text plus both 30px paddings; e.g. 64px
		// of text gives a 124px by 3px line.
		indicatorContainer.addView(indicatorLine,lineParams);
		// indicatorLineColor fills only the underline, while indicatorContainerColor fills the
		// full-width strip behind it.
		indicatorContainer.setBackgroundColor(indicatorContainerColor);
		
		LinearLayout.LayoutParams indicatorContainerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		tabContainer.addView(indicatorContainer,indicatorContainerParams);
		
		
		LinearLayout.LayoutParams scrollViewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);		
		scrollView.addView(tabContainer,scrollViewParams);


		LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.WRAP_CONTENT);
		addView(scrollView,layoutParams);

		// 放在后面
		LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.MATCH_PARENT);
		this.viewPager.setAdapter(new TabPagerAdapter(fm,this.fragments));
		// Page 0 matches the first tab, which was given selectedTextColor above.
		this.viewPager.setCurrentItem(0);
		this.viewPager.setOnPageChangeListener(new TabPageListener(this));
		// 直接添加到本布局
		this.addView(viewPager,viewParams);
	}
}

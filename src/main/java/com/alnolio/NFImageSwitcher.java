/*
 * Stacks a ViewPager of images under a row of dot indicators and can advance pages on a timer.
 * setup builds both layers, installs a PageScroller into the pager's private scroller field, and
 * wires page-change and dot-click listeners that each receive this switcher; it returns this for
 * chaining. startAutoScroll schedules a SwitchTask on a Timer, and sendUpdateMessage posts message
 * what=1 to the handler created in setup, so setup must run first or the message is dropped.
 * stopAutoScroll discards both timer objects so a later start builds fresh ones.
 */
package com.alnolio;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

// 图片轮流切换
public class NFImageSwitcher extends FrameLayout {

	private Context context = null;
	
	List images = null;
	
	ViewPager viewPager = null;
	
	// 指示器布局
	LinearLayout indicatorLayout = null;
	
	// 指示器资源
	int unselectedResId = 0;
	int selectedResId = 0;
	
	private Handler handler = null;
	
	boolean autoPlay = true;
	
	int direction = 1;
	
	// 每4秒轮一次
	private Timer timer = null;
	private TimerTask timerTask = null;
	
	List indicators = null;
	
	private PageScroller scroller = null;
	
	int currentPage = 0;
	
	int scrollDuration = 300;
	
	public NFImageSwitcher(Context context) {
		super(context);
		this.context = context;
	}
	public NFImageSwitcher(Context context,AttributeSet attrs){
		super(context,attrs);
		this.context = context;
	}
	
	public final NFImageSwitcher setup(FragmentManager fm,List images,int[] layoutRules,int indicatorMarginLeft,int indicatorMarginRight,int indicatorMarginBottom){
		// With a null list nothing is built, handler stays null and the method only returns this.
		if( images != null ){
			
		this.images = images;
		
		
		this.selectedResId = R.drawable.d_sel;
		this.unselectedResId = R.drawable.d_normal;
		
		// 首先创建ViewPager
		viewPager = new ViewPager(this.context);
		
		viewPager.setId(456);
		
		// 添加到最底部
		FrameLayout.LayoutParams centerParams = new FrameLayout.LayoutParams( LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT);
		
		viewPager.setAdapter(new ImagePagerAdapter(fm,images));
		
		// 用反射替换ViewPager内部的Scroller
		try{
			// ViewPager keeps its Scroller in the private field mScroller, so reflection is the
			// only way to change the page-scroll animation here; if the lookup or set fails, the
			// trace is printed and the pager keeps its own scroller.
			Field mScroller = ViewPager.class.getDeclaredField("mScroller");
			mScroller.setAccessible(true);
		
			scroller = new PageScroller(this,viewPager.getContext(),new AccelerateInterpolator());
			
			mScroller.set(viewPager, scroller);
		}catch(Exception e){
			e.printStackTrace();
		}		
		viewPager.setOnPageChangeListener(new ImagePageListener(this));
		// 最底下放一个页布局
		LinearLayout pagerLayout = new LinearLayout(this.context);
		LinearLayout.LayoutParams pagerParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		pagerLayout.addView(viewPager,pagerParams);
		
		// 在第一个层中放ViewPager
		addView(pagerLayout,centerParams);

		// 放一些点
		// 创建一个布局
		indicatorLayout = new LinearLayout(this.context);
		indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
		indicatorLayout.setGravity(Gravity.CENTER);
		
		// 保存所有的点
		indicators = new ArrayList();
		// One dot per image; the first is drawn selected because the pager starts on page 0, and
		// each dot's listener carries its index. leftMargin puts the gap before every dot,
		// including the first.
		for( int i = 0 ; i < images.size();i++ ){
			// 把它添加到indicatorLayout内部
			LinearLayout.LayoutParams indicatorLayoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
			indicatorLayoutParams.leftMargin = indicatorMarginLeft;
			
			ImageView img = new ImageView(this.context);
			if( i == 0 ){
				img.setImageResource(selectedResId);
			}else{
				img.setImageResource(unselectedResId);
			}
			img.setOnClickListener(new IndicatorClickListener(this,i));
			
			indicators.add(img);
			
			indicatorLayout.addView(img,indicatorLayoutParams);
		}
		// 添加到第2层
		RelativeLayout.LayoutParams secondLayerIndicatorLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
		secondLayerIndicatorLayoutParams.setMargins(0, 0, indicatorMarginRight, indicatorMarginBottom);
		
		// Each entry is a RelativeLayout rule verb applied to the dot row, e.g.
		// ALIGN_PARENT_BOTTOM plus ALIGN_PARENT_RIGHT pins it to the lower right corner, with the
		// right and bottom margins set above as the offset from that corner.
		for( int i = 0 ; i < layoutRules.length; i++ ){
			secondLayerIndicatorLayoutParams.addRule(layoutRules[i]);
		}
		RelativeLayout secondLayerLayout = new RelativeLayout(this.context);
		secondLayerLayout.addView(indicatorLayout, secondLayerIndicatorLayoutParams);
		// Added after the pager layer, so in this FrameLayout the dots draw on top of the images.
		addView(secondLayerLayout, centerParams );
		
		// 初始化定时器
		handler = new SwitchHandler(this);
		}
		return this;
	}
	
	/**
	 * The first tick comes after 4000 ms, then every 4000 ms. A second call while running does nothing.
	 */
	public final void startAutoScroll(){
		if( timer == null )
			timer = new Timer();
		if( timerTask == null ){
		// 4秒切换一次
			timerTask = new SwitchTask(this);
		if( timer != null && timerTask != null )
			timer.schedule(timerTask, 4000, 4000);
		}
	}
	
	/**
	 * A cancelled Timer or TimerTask cannot be scheduled again, so both are nulled here to make
	 * startAutoScroll create new ones.
	 */
	public final void stopAutoScroll(){
		if( timer != null ){
			timer.cancel();
			timer = null;
		}
		if( timerTask != null ){
			timerTask.cancel();
			timerTask = null;
		}		
	}
			
	// 发送一条消息
	public final void sendUpdateMessage(){
		if( handler != null ){
			// Message.obtain reuses a pooled message addressed to handler; posting it lets a call
			// from the timer thread hand work to the thread of the handler's looper.
			Message msg = Message.obtain(handler, 1);
			handler.sendMessage(msg);
		}
	}
}

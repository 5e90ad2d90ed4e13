/*
 * Pull-to-refresh list: a header row of arrow images, progress bar and status text sits above a
 * ListView inside this LinearLayout and is kept out of view by scrolling the layout down by the
 * header's measured height. dispatchTouchEvent watches each gesture; when the list is at its top
 * and the finger moves down, it scrolls the layout to reveal the header, flips the arrow once the
 * pull passes the header height, and on release either calls the RefreshListener or animates back
 * through the Scroller that computeScroll steps. After a refresh the caller must call
 * finishRefresh to hide the header again. setCustomHeader only has effect before setup, and
 * touches pass straight through until setup has run.
 */
package com.alnolio;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

public class NFListView extends LinearLayout {
	// 初始化
	private boolean initialized = false;
	
	private ListView listView = null;
	
	private ProgressBar progressBar = null;
	// 回叫函数	
	RefreshListener refreshListener = null;
	
	// 刷新中
	private boolean refreshing = false;
	// 在顶部
	private boolean atTop = false;
	
	// 拖拽状态中且还没有松开手
	private boolean dragging = false;
	// 弹出的Scroller
	private Scroller scroller = null;
	// 添加一个LinearLayout(orientation为水平方向)
	private LinearLayout headerLayout = null;
	
	// 触摸点
	private Point touchPoint = new Point();
	// 在往上移动
	private boolean movingUp = false;
	// 在往下移动
	private boolean movingDown = false;
	// 用户自定义刷新界面
	private View headerView = null;
	
	private LinearLayout arrowLayout = null;
	
	private Context context;
	
	
	
	private View footerView = null;
	
	
	public final ListView getListView(){
		return this.listView;
	}
	
	// 是否就绪准备刷新
	boolean readyToRefresh = false;
	
	public NFListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		scroller = new Scroller(context, new AccelerateInterpolator());
		
		headerLayout = new LinearLayout(context);
		
		arrowLayout = new LinearLayout(context);
		
		statusText = new TextView(context);
		
		listView = new ListView(context);
		
		this.context = context;
	}

	private TextView statusText = null;
	public final void setup(ProgressBar progress,View header,View footer,RefreshListener refListener){
		footerView = footer;
		headerView = header;
		
		refreshListener = refListener;
		progressBar = progress;

		// Header and footer are added before any adapter is attached through getListView(), which
		// older ListView versions require; the list header is customHeader when one was set,
		// otherwise header, and that same view is tested for the at-top check in
		// dispatchTouchEvent.
		listView.addFooterView(footerView);
		
		// 添加默认的刷新Header
		if( customHeader == null ){
			listView.addHeaderView(headerView);
		}else{
			listView.addHeaderView(customHeader);
		}
		headerLayout.setGravity(Gravity.CENTER);
		headerLayout.setBackgroundResource(R.drawable.listview_head_bg);
		headerLayout.setOrientation(LinearLayout.HORIZONTAL);
		
		arrowDown = new ImageView(context);
		arrowUp = new ImageView(context);
		arrowDown.setImageResource(R.drawable.listview_arrow_down);
		arrowUp.setImageResource(R.drawable.listview_arrow_up);
		arrowUp.setVisibility(View.GONE);
		arrowLayout.addView(arrowDown);
		arrowLayout.addView(arrowUp);
		
		headerLayout.addView(arrowLayout);
		this.progressBar.setVisibility(View.GONE);
		headerLayout.addView(this.progressBar);
		
		statusText.setPadding(50, 0, 0, 0);
		statusText.setText("下拉刷新");
		
		headerLayout.addView(statusText);

		headerLayout.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		
		// 放到第一个位置
		addView(headerLayout);

		listView.setOnScrollListener(new ScrollStateListener(this));
		
		listView.setHeaderDividersEnabled(false);
///////////////////////////////////////////////////////////////////////////
		
		View child = headerLayout;
		// Measures the header before any layout pass so its height is known now: its params were
		// just set to MATCH_PARENT by WRAP_CONTENT, so the height takes the UNSPECIFIED branch and
		// the header reports its natural height.
		ViewGroup.LayoutParams pm = child.getLayoutParams();
		if (pm == null) {
            pm = new ViewGroup.LayoutParams(
                    LayoutParams.MATCH_PARENT,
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
		
		// 隐藏headerLayout
		headerHeight = headerLayout.getMeasuredHeight();
		// Bottom padding of -headerHeight plus a scroll of headerHeight moves the header above the
		// visible top while the list still fills the view; e.g. a 60px header gives scrollY 60,
		// and a pull of pullOffset later means scrollY = 60 - pullOffset.
		this.setPadding(0, 0, 0, -headerHeight);
		this.scrollTo(0,headerHeight);
///////////////////////////////////////////////////////////////////////////
		
		LinearLayout.LayoutParams listViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		this.listView.setSelector(android.R.color.transparent);
		this.listView.setCacheColorHint(0);
		addView(listView, listViewParams);

		initialized = true;
	}
	// 恢复到一个常规位置
	public final void finishRefresh(){
		// A release that rolls back clears dragging but one that starts onRefresh does not, so
		// after a refresh this passes and scrolls from the current position back to the
		// hidden-header position.
		if( dragging == true ){
			progressBar.setVisibility(View.GONE);
			arrowLayout.setVisibility(View.VISIBLE);
			dragging = false;
			refreshing = false;
			// 滚回隐藏头部的位置
			scroller.startScroll(0, - pullOffset + headerHeight, 0, pullOffset, 300);
			invalidate();
		}
	}
	
	private boolean pendingReset = false;
	@Override
	public void computeScroll() {
		if( scroller.computeScrollOffset() ){
			// 如果CurrY小于headerHeight,则回滚动画
			if( - scroller.getCurrY() < headerHeight ){
				// During a rollback that begins with readyToRefresh still set (after a refresh, or
				// a cancelled ready pull), the first frame passing the position test restores the
				// pull text and rotates arrowUp; flipped, cleared on each ACTION_DOWN, keeps this
				// to once.
				if( flipped == false && readyToRefresh == true ){
					flipped = true;
					statusText.setText("下拉刷新");
					// 进入初始状态
					AnimationSet set = new AnimationSet(true);
					RotateAnimation rotateAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
					rotateAnimation.setDuration(200);
					set.addAnimation(rotateAnimation);
					set.setAnimationListener(new PullUpAnimationListener(this));
					arrowUp.startAnimation(set);
				}
			}
			// Each frame applies the Scroller's position, and invalidate() schedules the next
			// computeScroll until the animation ends.
			scrollTo(scroller.getCurrX(), scroller.getCurrY());
			invalidate();
		}
	}
	
	boolean intercepting = false;
	
	private boolean flipped = false; // 箭头flipped
	private int pullOffset = 0;
	private int offsetAdjust = 0;
	private int headerHeight = 0;
	
	boolean enabled = true;
	
	private RelativeLayout customHeader = null;
	ImageView arrowDown = null;
	ImageView arrowUp = null;
	
	public final NFListView setCustomHeader(RelativeLayout header){
		customHeader = header;
		return this;
	}

	private boolean scrolledByMove = false;
	
	private MotionEvent lastEvent = null;
	
	@Override
	public boolean dispatchTouchEvent (MotionEvent event){
		switch( event.getAction() ){
		
			// 按下
			case MotionEvent.ACTION_DOWN:
				if( initialized == false ){
					// 传给super
					return super.dispatchTouchEvent(event);					
				}else{
					// While a refresh runs, every action returns false here, so the list ignores
					// touches until finishRefresh.
					if( refreshing == false ){
						flipped = false;
						readyToRefresh = false;
						touchPoint.x = (int)event.getX();
						touchPoint.y = (int)event.getY();
						
						if( customHeader == null ){						
							// The list is at its top when its first row is visible and the
							// header's bottom equals its height, i.e. the header's top is at 0;
							// only then can a downward move start a pull.
							if( listView.getFirstVisiblePosition() == 0 && headerView.getBottom() == headerView.getHeight() ){
								atTop = true;
								pullOffset = 0;
							}
						}else{
							if( listView.getFirstVisiblePosition() == 0 && customHeader.getBottom() == customHeader.getHeight() ){
								atTop = true;
								pullOffset = 0;
							}
						}
						
						// 传给super
						super.dispatchTouchEvent(event);
						
					}else{
						return false;
					}
				}
				break;
			// 拖动
			case MotionEvent.ACTION_MOVE:
				lastEvent = event;
				if( initialized == false ){
					return super.dispatchTouchEvent(event);
				}else{
					if( refreshing == false ){

						// 向下拖动头部
						if( movingDown ){
						
							// Once pullOffset reaches headerHeight + 10 (70 for a 60px header) it
							// stops changing, so the header stays put for the rest of the gesture;
							// downward moves go to the list with y shifted, and upward deltas only
							// accumulate in offsetAdjust.
							if( pullOffset >= headerHeight + 10 ){
								
								int dy = (int) (event.getY() - touchPoint.y);
								touchPoint.y = (int) event.getY();
								
								if( dy > 0 ){
									event.setLocation(event.getX(), event.getY() + pullOffset - offsetAdjust);
									super.dispatchTouchEvent(event);
									return false;
								}else{
									offsetAdjust = offsetAdjust + dy;
									return false;
								}
							}
							
							dragging = true;
							scrolledByMove = true;
							
							// touchPoint.y holds the previous event's y, except on the first
							// pulling move where it is still the down point, so the distance moved
							// before the pull began is counted too; scrolling by the negative
							// delta reveals the header by the same amount.
							pullOffset = pullOffset + (int)(event.getY() - touchPoint.y);
							
							// offset
							scrollBy(0, -(int)(event.getY() - touchPoint.y));
							
							// Crossing headerHeight switches to the release-to-refresh state and
							// rotates arrowDown 180 degrees about its centre over 200 ms;
							// readyToRefresh keeps this from repeating on later moves.
							if( readyToRefresh == false && pullOffset >= headerHeight ){
								// 在头部执行反转
								readyToRefresh = true;
								
								AnimationSet set = new AnimationSet(true);
								RotateAnimation rotateAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
								rotateAnimation.setDuration(200);
								set.addAnimation(rotateAnimation);
								set.setAnimationListener(new ReleaseAnimationListener(this));
								arrowDown.startAnimation(set);												
								statusText.setText("松开后刷新");
							}
							// Pulling back below headerHeight undoes that state with the same
							// rotation on arrowUp.
							if( readyToRefresh == true && pullOffset < headerHeight ){
								// 在头部执行反转
								AnimationSet set = new AnimationSet(true);
								RotateAnimation rotateAnimation = new RotateAnimation(0, 180, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
								rotateAnimation.setDuration(200);
								set.addAnimation(rotateAnimation);
								set.setAnimationListener(new ReverseAnimationListener(this));
								arrowUp.startAnimation(set);
								readyToRefresh = false;
								
								statusText.setText("下拉刷新");
							}
	
							
							int dy = (int) (event.getY() - touchPoint.y);
							touchPoint.y = (int) event.getY();
							// Downward moves reach the list with y moved by pullOffset minus
							// offsetAdjust; upward moves are withheld and lower offsetAdjust,
							// which collects those negative deltas.
							if( dy > 0 ){
								event.setLocation(event.getX(), event.getY() + pullOffset - offsetAdjust);
								super.dispatchTouchEvent(event);
							}else{
								offsetAdjust = offsetAdjust + dy;
							}
							break;
						}else{
							// Direction is fixed early: a move more than 5px below the down point
							// sets movingDown unless the finger already went up, and any upward
							// move sets movingUp, which blocks movingDown for the rest of this
							// gesture.
							if( atTop && (event.getY() - touchPoint.y) > 5.0f ){
								// 粗精度的计算，向下
								if( movingUp == false )
									movingDown = true;
							}else if( atTop && (event.getY() - touchPoint.y) < 0.0f ){
								// 或向上
								movingUp = true;
							}
							// 传给super
							super.dispatchTouchEvent(event);
						}
						break;
					}else{
						return false;
					}
				}

			// 父视图截走手势：同松开处理，但不刷新
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				if( initialized == false ){
					return super.dispatchTouchEvent(event);
				}else{
					// 拖动结束之后
					if( refreshing == false ){
						atTop = false;
						movingUp = false;
						movingDown = false;
						
						// A release in the ready state starts the refresh, leaving the header
						// shown with the progress bar, and refreshListener must be non-null here;
						// a cancel, or a release before the ready state, rolls back instead.
						if( readyToRefresh && event.getAction() == MotionEvent.ACTION_UP ){
							refreshing = true;
							arrowLayout.setVisibility(View.GONE);
							progressBar.setVisibility(View.VISIBLE);
							statusText.setText("正在更新...");
							refreshListener.onRefresh();
						}else if( dragging ){
							dragging = false;
							// Scrolls from scrollY = headerHeight - pullOffset by pullOffset over
							// 300 ms; e.g. headerHeight 60 and pullOffset 90 go from -30 back to
							// 60, hiding the header.
							scroller.startScroll(0, - pullOffset + headerHeight, 0, pullOffset, 300);
							invalidate();
						}
						// 将这事件上报
						if( scrolledByMove ){
							// The up or cancel event is forwarded in both branches so the list
							// ends its own gesture handling.
							super.dispatchTouchEvent(event);
							scrolledByMove = false;
						}else{
							super.dispatchTouchEvent(event);
						}
						break;
					}else{
						return false;
					}
				}
				
		}
		// Returning true marks the event consumed so this view keeps getting the rest of the
		// gesture.
		return true;
	}
}

/*
 * Robolectric tests for the alnolio views. The first test drives NFImageSwitcher through manual
 * update messages and a dot click. The second pulls an NFListView with synthetic touches and
 * scroll callbacks, checking refresh, arrows and next-page requests. The third clicks an
 * NFViewPager tab and checks its colours and underline.
 */
package com.alnolio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.ListFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import hezi.yizheby.Launch;

@RunWith(RobolectricTestRunner.class)
public class ViewsTest {
	FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
	/**
	 * Three empty pages, enough to watch the switcher reach both ends.
	 */
	List<Fragment> pages = Arrays.asList((Fragment) new ListFragment(), new ListFragment(), new ListFragment());

	// a finger on the list: down, a little further, then down by distance, and up (or taken away: cancel)
	public static void pull(NFListView list, int distance, int end) {
		long t = SystemClock.uptimeMillis();
		int[] ys = {0, 10, distance};
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 0, 0));
		for (int y : ys) {
			list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50, y, 0));
		}
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, end, 50, distance, 0));
		settle(list);
	}

	// a second of frames
	static void settle(NFListView list) {
		for (int i = 0; i < 10; i++) {
			shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			list.computeScroll(); // as a frame does
		}
	}

	@Test
	public void switcherAdvancesTurnsAtTheEndAndFollowsItsDots() {
		NFImageSwitcher switcher = new NFImageSwitcher(activity);
		activity.setContentView(switcher);
		switcher.setup(activity.getSupportFragmentManager(), pages, new int[]{RelativeLayout.ALIGN_PARENT_BOTTOM}, 5, 0, 5);
		switcher.startAutoScroll();
		// The second start must not add another schedule; after the stop, the test drives every
		// page change by hand.
		switcher.startAutoScroll(); // already running: no second schedule
		switcher.stopAutoScroll();
		Launch.until(() -> true);
		// Starting at 0 with direction 1: pages 1 and 2, then 3 is out of range so the direction
		// flips to 1, then 0, then -1 is out of range so it flips to 1.
		int[] expected = {1, 2, 1, 0, 1};
		for (int page : expected) {
			switcher.sendUpdateMessage();
			shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			assertEquals(page, switcher.viewPager.getCurrentItem());
			assertEquals(page, switcher.currentPage);
		}
		((View) switcher.indicators.get(2)).performClick();
		Launch.until(() -> true);
		assertEquals(2, switcher.currentPage);
		for (int i = 0; i < 3; i++) {
			int dot = shadowOf(((ImageView) switcher.indicators.get(i)).getDrawable()).getCreatedFromResId();
			assertEquals(i == 2 ? R.drawable.d_sel : R.drawable.d_normal, dot);
		}
	}

	@Test
	public void listRefreshesOnlyPastTheHeaderAndAsksForTheNextPageAtItsFooter() {
		int[] calls = {0, 0};
		NFListView list = new NFListView(activity, null);
		list.setup(new ProgressBar(activity), new View(activity), new TextView(activity), new RefreshListener() {
			public void onRefresh() {
				calls[0]++;
			}
			public void onNextPage() {
				calls[1]++;
			}
		});
		list.getListView().setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, Arrays.asList("a", "b")));
		activity.setContentView(list);
		Launch.until(() -> true);
		// The resting scroll offset, where the header sits hidden.
		int hidden = list.getScrollY();
		// A 20-pixel pull is too short to reach the refresh point, so onRefresh is not called.
		pull(list, 20, MotionEvent.ACTION_UP);
		assertEquals(0, calls[0]);
		// A 400-pixel pull passes it: onRefresh is called once and the up arrow replaces the down
		// arrow.
		pull(list, 400, MotionEvent.ACTION_UP);
		assertEquals(1, calls[0]);
		assertEquals(View.VISIBLE, list.arrowUp.getVisibility());
		assertEquals(View.GONE, list.arrowDown.getVisibility());
		// Ending the refresh must bring back the down arrow and scroll the header out of view
		// again.
		list.finishRefresh();
		settle(list);
		assertEquals(View.VISIBLE, list.arrowDown.getVisibility());
		assertEquals(hidden, list.getScrollY());
		// A cancelled gesture of the same length must neither refresh nor leave the header
		// visible.
		pull(list, 400, MotionEvent.ACTION_CANCEL); // taken by the parent: no refresh, the header goes back
		assertEquals(View.VISIBLE, list.arrowDown.getVisibility());
		assertEquals(hidden, list.getScrollY());
		assertEquals(1, calls[0]);
		AbsListView.OnScrollListener scroll = shadowOf(list.getListView()).getOnScrollListener();
		// First 0 plus 2 visible is less than 4, so the bottom is not reached and nothing is
		// requested.
		scroll.onScroll(list.getListView(), 0, 2, 4);
		scroll.onScrollStateChanged(list.getListView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(0, calls[1]);
		// First 1 plus 3 visible reaches 4, so going idle requests exactly one next page.
		scroll.onScroll(list.getListView(), 1, 3, 4);
		scroll.onScrollStateChanged(list.getListView(), AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		assertEquals(1, calls[1]);
	}

	@Test
	public void pagerTabClickShowsItsPageWithColoursAndUnderline() {
		NFViewPager pager = new NFViewPager(activity, null);
		activity.setContentView(pager);
		pager.setup(Arrays.asList("女装", "美食", "居家"), pages, activity.getSupportFragmentManager(), 0xFFEEEEEE, 0xFFFF6600, 0xFF333333, 0xFFFF6600);
		Launch.until(() -> true);
		TextView tab = (TextView) pager.tabViews.get(2);
		// A click on the third tab must select page 2, colour only that tab 0xFFFF6600 and the
		// others 0xFF333333, and fit the underline to that tab's left edge and width.
		tab.performClick();
		Launch.until(() -> true);
		assertEquals(2, pager.viewPager.getCurrentItem());
		for (int i = 0; i < 3; i++) {
			assertEquals(i == 2 ? 0xFFFF6600 : 0xFF333333, ((TextView) pager.tabViews.get(i)).getCurrentTextColor());
		}
		assertEquals(tab.getLeft(), ((android.widget.LinearLayout.LayoutParams) pager.indicatorLine.getLayoutParams()).leftMargin);
		assertEquals(tab.getWidth(), pager.indicatorLine.getLayoutParams().width);
	}
}

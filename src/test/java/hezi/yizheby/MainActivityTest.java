/*
 * Tests launch the whole app through Launch.app against ShopServer and drive MainActivity's four
 * tabs. tab() stores the controller and the activity in fields that opened() and the asserts use.
 * opened() clicks a view and pops the intent MainActivity started, and gives null if the click
 * started nothing. Globals is static and outlives each test in the same JVM, so tab() resets the
 * channel list before launching.
 */
package hezi.yizheby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alnolio.NFListView;
import com.alnolio.NFViewPager;
import com.alnolio.ViewsTest;
import com.app.model.Tag;
import com.app.util.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	ActivityController<MainActivity> app;
	MainActivity main;

	MainActivity tab(int id) throws Exception {
		// The reset makes the wait below see this launch's channels, not a list left over from an
		// earlier test.
		Globals.channels = new java.util.ArrayList<Tag>();
		main = (app = Launch.app()).get();
		Launch.until(() -> Globals.channels.size() == 3);
		main.findViewById(id).performClick();
		Launch.until(() -> true);
		return main;
	}

	Intent opened(View view) {
		view.performClick();
		return shadowOf(main).getNextStartedActivity();
	}

	@Test
	public void tabTapShowsItsFragmentOnceAndBackTwiceFinishes() throws Exception {
		tab(R.id.tab_mine);
		// tab_mine is index 3 and home is index 0, which was the tab before.
		assertEquals(0, main.previousTab);
		assertEquals(3, main.currentTab);
		assertTrue(main.tabFragments[0].isHidden());
		assertTrue(main.tabFragments[3].isVisible());
		main.findViewById(R.id.tab_home).performClick();
		Launch.until(() -> true);
		assertTrue(main.tabFragments[3].isHidden());
		assertTrue(main.tabFragments[0].isVisible());
		// Going to the background and back, with state saved, must not break the back-button
		// handling below.
		app.pause().stop().saveInstanceState(new android.os.Bundle()).start().resume(); // to the background and back
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// The first back only shows a toast; the second one finishes the activity.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals("再按一次退出！", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertTrue(main.isFinishing());
	}

	@Test
	public void homeShowsPromosAndItemsReloadsPagesAndOpensItems() throws Exception {
		tab(R.id.tab_home);
		// The tag is the FragmentPagerAdapter name for position 0 of the pager whose view id is
		// 456.
		Fragment banner = main.getSupportFragmentManager().findFragmentByTag("android:switcher:456:0");
		Intent promo = opened(((android.view.ViewGroup) banner.getView()).getChildAt(0));
		assertEquals(Globals.promos.get(0).url, promo.getStringExtra("url"));
		assertEquals(1, promo.getIntExtra("type", 0));
		ListView list = Launch.list(main.findViewById(R.id.home_list));
		// The count is one page of items plus the two rows that are not items.
		Launch.until(() -> list.getCount() == ShopServer.PAGE_SIZE + 2);
		// Requests are cleared first, so the contains check sees only the reload that the pull
		// triggers.
		ShopServer.requests.clear();
		// A 400-pixel pull followed by a release triggers a reload of page 1.
		ViewsTest.pull((NFListView) list.getParent(), 400, android.view.MotionEvent.ACTION_UP);
		Launch.until(() -> ShopServer.requests.contains("/jiuweb/shangpin.php?cid=0&page=1"));
		for (String page : new String[]{"2", "3"}) {
			// Reporting a scroll to the last row and then the idle state (0) loads the next page.
			// The list ends at seven items, which at five per page means page 3 adds nothing.
			shadowOf(list).getOnScrollListener().onScroll(list, 1, list.getCount() - 1, list.getCount());
			shadowOf(list).getOnScrollListener().onScrollStateChanged(list, 0);
			Launch.until(() -> ShopServer.requests.contains("/jiuweb/shangpin.php?cid=0&page=" + page) && list.getCount() == 7 + 2);
		}
		// Position 7 is the last item, because position 0 is not an item.
		Tag last = (Tag) list.getItemAtPosition(7);
		assertEquals("毛绒拖鞋", last.title);
		Intent item = opened(list.getAdapter().getView(7, null, list));
		assertEquals(ItemDetailActivity.class.getName(), item.getComponent().getClassName());
		assertEquals(last.url, item.getStringExtra("url"));
		assertEquals(last.title, item.getStringExtra("title"));
	}

	@Test
	public void categoryShowsEachChannelAsATabWithItsItems() throws Exception {
		tab(R.id.tab_category);
		NFViewPager pager = (NFViewPager) main.tabFragments[1].getView().findViewById(R.id.category_pager);
		// The path leads through the pager's first child to the second label of the channel tab
		// strip.
		TextView food = (TextView) ((android.view.ViewGroup) ((android.view.ViewGroup) ((android.view.ViewGroup) pager.getChildAt(0)).getChildAt(0)).getChildAt(0)).getChildAt(1);
		assertEquals("美食", food.getText().toString());
		food.performClick();
		Launch.until(() -> true);
		// "android:switcher:123:1" is the pager fragment at position 1, the channel whose tab was
		// just tapped.
		ListView list = Launch.list(main.getSupportFragmentManager().findFragmentByTag("android:switcher:123:1").getView());
		Launch.until(() -> list.getCount() == 2 + 2);
		assertEquals("坚果礼盒", ((Tag) list.getItemAtPosition(1)).title);
		assertEquals("牛肉干", ((Tag) list.getItemAtPosition(2)).title);
	}

	@Test
	public void cartShowsTheCartPage() throws Exception {
		tab(R.id.tab_cart);
		// The cart tab's root view holds a WebView as its first child.
		android.webkit.WebView web = (android.webkit.WebView) ((android.view.ViewGroup) main.tabFragments[2].getView()).getChildAt(0);
		assertEquals("http://api.shop.example/jiuweb/gouwuche.php", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void mineOpensFavoritesAndAbout() throws Exception {
		tab(R.id.tab_mine);
		assertEquals(ShoucangActivity.class.getName(), opened(main.findViewById(R.id.mine_favorites)).getComponent().getClassName());
		assertEquals(GuanyuwomenActivity.class.getName(), opened(main.findViewById(R.id.mine_about)).getComponent().getClassName());
	}
}

/*
 * Robolectric tests that drive ItemDetailActivity, ShoucangActivity and GuanyuwomenActivity
 * through their views, then check what the WebView shadow recorded and which intents were started.
 * item() builds an activity from an intent that carries only extras. click() taps a view and then
 * drains the main looper once, so any work the tap posted has finished before the asserts run.
 * started() pops the next intent an activity started. The favorites test relies on the page,
 * ShoucangActivity and DatabaseHelper all using the same database.
 */
package hezi.yizheby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;

import com.app.model.Tag;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemDetailActivityTest {
	static final String URL = "http://item.shop.example/item.htm?id=1";

	/**
	 * setClass fills in the target on the caller's intent and returns that same intent, so callers
	 * pass just a new Intent with extras; setup() then takes the activity through create, start
	 * and resume.
	 */
	ItemDetailActivity item(Intent intent) {
		return Robolectric.buildActivity(ItemDetailActivity.class, intent.setClass(RuntimeEnvironment.getApplication(), ItemDetailActivity.class)).setup().get();
	}

	void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		// A condition that is already true makes until() idle the main looper exactly once and
		// return without sleeping.
		Launch.until(() -> true);
	}

	static String started(Activity activity) {
		// Each call takes one intent off the shadow's queue; if nothing was started, next is null
		// and this line throws NullPointerException. An intent with no component, such as an
		// ACTION_VIEW hand-off, is reported by its action instead of a class name.
		Intent next = shadowOf(activity).getNextStartedActivity();
		return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
	}

	@Test
	public void itemPageLoadsItsUrlAndItsButtonsWork() {
		ItemDetailActivity page = item(new Intent().putExtra("url", URL).putExtra("title", "羊毛围巾"));
		WebView web = page.findViewById(R.id.item_web);
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// A true return means the activity handled the link itself, and the next assert shows it
		// loaded the link into the same WebView.
		assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, URL + "&p=2"));
		assertEquals(URL + "&p=2", shadowOf(web).getLastLoadedUrl());
		shadowOf(web).getDownloadListener().onDownloadStart(URL + ".apk", "", "", "", 1);
		assertEquals(Intent.ACTION_VIEW, started(page));
		// Two history entries give the WebView somewhere to go back and forward; the asserts show
		// item_share calls goBack and item_forward calls goForward.
		shadowOf(web).pushEntryToHistory(URL);
		shadowOf(web).pushEntryToHistory(URL + "&p=2");
		click(page, R.id.item_share);
		assertEquals(1, shadowOf(web).getGoBackInvocations());
		click(page, R.id.item_forward);
		assertEquals(1, shadowOf(web).getGoForwardInvocations());
		// item_toolbar toggles the bottom bar: the first tap hides it and the second shows it
		// again.
		click(page, R.id.item_toolbar);
		assertEquals(View.GONE, page.findViewById(R.id.bottom_bar).getVisibility());
		click(page, R.id.item_toolbar);
		assertEquals(View.VISIBLE, page.findViewById(R.id.bottom_bar).getVisibility());
		click(page, R.id.item_home);
		assertEquals(MainActivity.class.getName(), started(page));
		click(page, R.id.item_back);
		assertTrue(page.isFinishing());
		// With type 1, the value the home banner sends for promos, the page opens with the bottom
		// bar already hidden, and item_close finishes it.
		ItemDetailActivity promo = item(new Intent().putExtra("url", URL).putExtra("type", 1));
		assertEquals(View.GONE, promo.findViewById(R.id.bottom_bar).getVisibility());
		click(promo, R.id.item_close);
		assertTrue(promo.isFinishing());
	}

	@Test
	public void pageSavesAFavoriteThatFavoritesListAndClear() {
		// The "repai" JavaScript interface is called directly, as script on the page would call
		// it; the saved favorite combines the given image and price with the activity's title and
		// url.
		ItemDetailActivity page = item(new Intent().putExtra("url", URL).putExtra("title", "羊毛围巾"));
		((ItemJsInterface) shadowOf((WebView) page.findViewById(R.id.item_web)).getJavascriptInterface("repai")).shoucang("http://img.shop.example/1.jpg", "19.9");
		Launch.until(() -> true);
		assertEquals("收藏成功！", ShadowToast.getTextOfLatestToast());
		ActivityController<ShoucangActivity> opened = Robolectric.buildActivity(ShoucangActivity.class).setup();
		// The list count includes two rows that are not items, so 1 + 2 means one saved favorite,
		// found at position 1; the wait lets the first instance finish loading before it is
		// recreated.
		Launch.until(() -> Launch.list(opened.get().getWindow().getDecorView()).getCount() == 1 + 2);
		ShoucangActivity favorites = opened.recreate().get(); // screen turned
		ViewGroup container = favorites.findViewById(R.id.fragment_container);
		// A single child shows the fragment was not added a second time when the activity was
		// restored.
		assertEquals(1, container.getChildCount());
		ListView list = Launch.list(container);
		Launch.until(() -> list.getCount() == 1 + 2);
		Tag saved = (Tag) list.getItemAtPosition(1);
		assertEquals("羊毛围巾 19.9 " + URL, saved.title + " " + saved.price + " " + saved.url);
		// The options menu is created by hand so that menu_clear exists for clickMenuItem.
		favorites.onCreateOptionsMenu(new RoboMenu(favorites));
		shadowOf(favorites).clickMenuItem(R.id.menu_clear);
		assertEquals("清除成功！", ShadowToast.getTextOfLatestToast());
		// Two rows left means only the non-item rows remain, and the next line confirms the
		// database is empty too.
		assertEquals(2, list.getCount());
		assertEquals(0, new com.app.db.DatabaseHelper(favorites).getAll().size());
		click(favorites, R.id.activity_title_cancel);
		assertTrue(favorites.isFinishing());
	}

	@Test
	public void pushOpensThePushPageAndBackReturnsToWelcome() {
		// Both no extras at all and "tuisong" with no url load the push page.
		for (Intent intent : new Intent[]{new Intent(), new Intent().putExtra("tuisong", "shi")}) {
			ItemDetailActivity push = item(intent);
			assertEquals("http://api.shop.example/jiuweb/tuisong.php", shadowOf((WebView) push.findViewById(R.id.item_web)).getLastLoadedUrl());
		}
		// The key here is "URL" in upper case, unlike "url" elsewhere; with it set, the given url
		// is loaded instead of the push page.
		ItemDetailActivity push = item(new Intent().putExtra("URL", URL).putExtra("tuisong", "shi"));
		assertEquals(URL, shadowOf((WebView) push.findViewById(R.id.item_web)).getLastLoadedUrl());
		// Back on a page opened from a push finishes it and opens WelcomeActivity instead of just
		// closing.
		push.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(push.isFinishing());
		assertEquals(WelcomeActivity.class.getName(), started(push));
	}

	@Test
	public void aboutClosesFromItsTitleBar() {
		GuanyuwomenActivity about = Robolectric.buildActivity(GuanyuwomenActivity.class).setup().get();
		click(about, R.id.activity_title_cancel);
		assertTrue(about.isFinishing());
	}
}

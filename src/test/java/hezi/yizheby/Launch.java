/*
 * until() polls a condition while driving the main looper. app() starts ShopServer and walks
 * WelcomeActivity into MainActivity. list() digs a ListView out of a view tree.
 */
package hezi.yizheby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.alnolio.NFListView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import shop.ShopServer;

// Test helpers: wait for the app's background work, and start the app the way a user does.
public class Launch {
	public static void until(BooleanSupplier done) {
		// The ten-second limit is wall-clock time. Each round idles the main looper before
		// checking, then sleeps 20 ms so background threads such as HTTP loads can post their
		// results.
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	// WelcomeActivity against the shop server, followed into MainActivity (opened once) when the splash is done
	public static ActivityController<MainActivity> app() throws Exception {
		// start() returns at once if the server is already running, so every test can call app().
		ShopServer.start();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		until(welcome::isFinishing);
		// An extra splash message is sent after the screen is already finishing; the assertNull
		// below shows it starts nothing more, so MainActivity is opened only once.
		welcome.splashHandler.sendEmptyMessage(0);
		until(() -> true);
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertNull(shadowOf(welcome).getNextStartedActivity());
		// Building from welcome's own intent keeps whatever extras it passed on.
		return Robolectric.buildActivity(MainActivity.class, next).setup();
	}

	// the list view of the first item list inside a view
	public static ListView list(View view) {
		// An NFListView's inner list is returned directly. Otherwise the search goes depth-first
		// over the children, and the first match wins. A plain ListView outside an NFListView is
		// not returned itself, only searched; it yields null unless it contains one.
		if (view instanceof NFListView) {
			return ((NFListView) view).getListView();
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			ListView list = list(((ViewGroup) view).getChildAt(i));
			if (list != null) {
				return list;
			}
		}
		return null;
	}
}

/*
 * Launches WelcomeActivity twice. The online case goes through Launch.app against ShopServer and
 * checks the static Globals.promos and the home list. The offline case removes the active network
 * so the welcome screen shows its network dialog.
 */
package hezi.yizheby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.widget.ListView;

import com.app.util.Globals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import shop.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {
	@Test
	public void onlineLaunchOpensMainOnceWithTheShopsData() throws Exception {
		MainActivity main = Launch.app().get();
		// The promos are already in Globals by the time MainActivity has been set up.
		assertEquals(3, Globals.promos.size());
		assertEquals("冬季保暖专场", Globals.promos.get(0).title);
		ListView list = Launch.list(main.findViewById(R.id.home_list));
		// The adapter is null until the first load, so it is checked before its count.
		Launch.until(() -> list.getAdapter() != null && list.getAdapter().getCount() == ShopServer.PAGE_SIZE + 2);
		assertEquals("羊毛围巾", ((com.app.model.Tag) list.getItemAtPosition(1)).title);
		System.out.println("Home tab: " + Globals.promos.size() + " promos, " + (list.getCount() - 2) + " items, first: " + ((com.app.model.Tag) list.getItemAtPosition(1)).title);
	}

	@Test
	public void offlineDialogOffersSettingsAndOfflineMode() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the device look offline.
		shadowOf(cm).setActiveNetworkInfo(null);
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("网络", shadowOf(dialog).getTitle());
		// The positive button opens the wireless settings; the negative button continues offline
		// into MainActivity and finishes the welcome screen.
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Launch.until(() -> true);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(welcome).getNextStartedActivity().getAction());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		Launch.until(() -> true);
		Intent main = shadowOf(welcome).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
		assertTrue(welcome.isFinishing());
	}
}

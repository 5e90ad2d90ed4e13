/*
 * Receives message 0 from both the splash animation and the prefetch task. Only when both are
 * finished, and only once, does it start MainActivity and finish the welcome screen.
 */
package hezi.yizheby;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.app.util.Globals;

// 渐显结束且预取结束后进入主界面，只进一次
public class SplashHandler extends Handler {
	private WelcomeActivity activity=null;
	public SplashHandler(WelcomeActivity activity) {
		this.activity=activity;
	}
	@Override
	public void handleMessage(Message msg) {
		synchronized (activity.lock) {
			// Whichever of the two messages arrives first returns here. The isNavigated flag,
			// checked and set under the lock, makes a repeated message do nothing.
			if (activity.isNavigated || !activity.isTimeout || Globals.launchState!=1) {
				return;
			}
			activity.isNavigated=true;
		}
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}

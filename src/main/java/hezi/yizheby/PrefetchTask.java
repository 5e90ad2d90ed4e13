/*
 * Fetches the promos from the activity's promoUrl. When done, it stores them in Globals, marks
 * launchState as 1 and sends message 0 to the splash handler. That handler moves on only once the
 * splash animation has also ended.
 */
package hezi.yizheby;

import android.os.AsyncTask;

import com.app.model.Tag;
import com.app.util.Globals;
import com.app.util.NetworkUtil;

import java.util.List;

// 启动时预取专题，结束后通知SplashHandler
public class PrefetchTask extends AsyncTask<String, Void, List<Tag>> {
	private WelcomeActivity activity=null;
	public PrefetchTask(WelcomeActivity activity) {
		this.activity=activity;
	}
	@Override
	protected List<Tag> doInBackground(String... params) {
		return NetworkUtil.getTags(activity.promoUrl);
	}
	@Override
	protected void onPostExecute(List<Tag> result) {
		Globals.promos=result;
		// Set before the message is sent, so the handler sees the prefetch as finished.
		Globals.launchState=1;
		activity.splashHandler.sendEmptyMessage(0);
	}
}

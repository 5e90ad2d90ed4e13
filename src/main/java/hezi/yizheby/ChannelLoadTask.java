/*
 * Fetches the category channels in the background and replaces Globals.channels with the result on
 * the UI thread.
 */
package hezi.yizheby;

import android.os.AsyncTask;

import com.app.model.Tag;
import com.app.util.Globals;
import com.app.util.NetworkUtil;

import java.util.List;

// 加载分类频道
public class ChannelLoadTask extends AsyncTask<String, Void, List<Tag>> {
	static final String CHANNEL_URL="http://api.shop.example/jiuweb/fenlei.php";
	public ChannelLoadTask(MainActivity activity) {
	}
	@Override
	protected List<Tag> doInBackground(String... params) {
		return NetworkUtil.getTags(CHANNEL_URL);
	}
	@Override
	protected void onPostExecute(List<Tag> result) {
		// Replaces the list instead of adding to it. A failed fetch leaves an empty list, which
		// CategoryFragment treats as having no channels.
		Globals.channels=result;
	}
}

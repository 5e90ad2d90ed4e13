/*
 * Exposed to page JavaScript through shoucang. It saves the current page as a Tag, using the
 * page's title and url plus the picture and price the script passes. It then shows a toast on the
 * UI thread.
 */
package hezi.yizheby;

import android.webkit.JavascriptInterface;
import android.widget.Toast;

// 网页中以repai调用：收藏当前商品
public class ItemJsInterface implements Runnable {
	private ItemDetailActivity activity=null;
	public ItemJsInterface(ItemDetailActivity activity) {
		this.activity=activity;
	}
	/**
	 * JavaScript interface methods run on a WebView background thread, so the database write
	 * happens here and only the toast is posted to uiHandler.
	 */
	@JavascriptInterface
	public void shoucang(String pic, String price) {
		// Fills the activity's single tagHolder each time before saving; the database keeps its
		// own row, so reusing the object does not change earlier rows.
		activity.tagHolder.title=activity.pageTitle;
		activity.tagHolder.url=activity.pageUrl;
		activity.tagHolder.pic=pic;
		activity.tagHolder.price=price;
		activity.databaseHelper.save(activity.tagHolder);
		activity.uiHandler.post(this);
	}
	// 在界面线程提示
	public void run() {
		Toast.makeText(activity, "收藏成功！", Toast.LENGTH_SHORT).show();
	}
}

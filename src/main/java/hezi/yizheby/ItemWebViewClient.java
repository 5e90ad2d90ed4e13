/*
 * Keeps every link inside the same web view and records the URL being loaded on the activity.
 */
package hezi.yizheby;

import android.webkit.WebView;
import android.webkit.WebViewClient;

// 链接在本页面内打开
public class ItemWebViewClient extends WebViewClient {
	private ItemDetailActivity activity=null;
	public ItemWebViewClient(ItemDetailActivity activity) {
		this.activity=activity;
	}
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		// Recording the URL here means a later save stores the page now showing, not the one first
		// opened.
		activity.pageUrl=url;
		view.loadUrl(url);
		return true;
	}
}

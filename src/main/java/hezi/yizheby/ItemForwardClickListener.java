/*
 * Moves the detail page's web view one step forward in its history.
 */
package hezi.yizheby;

import android.view.View;

// 网页前进
public class ItemForwardClickListener implements View.OnClickListener {
	private ItemDetailActivity activity=null;
	public ItemForwardClickListener(ItemDetailActivity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		activity.webView.goForward();
	}
}

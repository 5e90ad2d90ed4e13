/*
 * Moves the detail page's web view one step back in its history.
 */
package hezi.yizheby;

import android.view.View;

// 网页后退
public class ItemBackClickListener implements View.OnClickListener {
	private ItemDetailActivity activity=null;
	public ItemBackClickListener(ItemDetailActivity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		activity.webView.goBack();
	}
}

/*
 * Sends a synthetic back key-down to the activity's own onKeyDown, so the close button behaves the
 * same way the activity handles the back key.
 */
package hezi.yizheby;

import android.view.KeyEvent;
import android.view.View;

// 同返回键
public class ItemCloseClickListener implements View.OnClickListener {
	private ItemDetailActivity activity=null;
	public ItemCloseClickListener(ItemDetailActivity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}
}

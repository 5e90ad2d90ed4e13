/*
 * Starts MainActivity from the detail page without finishing the detail page.
 */
package hezi.yizheby;

import android.content.Intent;
import android.view.View;

// 回到主界面
public class ItemHomeClickListener implements View.OnClickListener {
	private ItemDetailActivity activity=null;
	public ItemHomeClickListener(ItemDetailActivity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		activity.startActivity(new Intent(activity, MainActivity.class));
	}
}

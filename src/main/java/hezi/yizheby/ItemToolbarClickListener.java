/*
 * Toggles the bottom bar between VISIBLE and GONE on each click. GONE rather than INVISIBLE lets
 * the rest of the layout take its space.
 */
package hezi.yizheby;

import android.view.View;

// 显示或隐藏底部工具条
public class ItemToolbarClickListener implements View.OnClickListener {
	private ItemDetailActivity activity=null;
	public ItemToolbarClickListener(ItemDetailActivity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		activity.bottomBar.setVisibility(activity.bottomBar.getVisibility()==View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}

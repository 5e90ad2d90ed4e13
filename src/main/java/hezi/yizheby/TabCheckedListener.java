/*
 * Maps the checked bottom tab to an index into tabFragments: 0 home, 1 category, 2 cart, 3 mine.
 * It hides the previous fragment and shows the chosen one, adding it to the container the first
 * time. Fragments are shown and hidden rather than replaced, so their views and state persist.
 */
package hezi.yizheby;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

// 切换底部标签：隐藏上一个，第一次显示时添加
public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	private MainActivity activity=null;
	public TabCheckedListener(MainActivity activity) {
		this.activity=activity;
	}
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// Any id not matched below falls back to 0, the home tab.
		int tab=0;
		if (checkedId==R.id.tab_category) {
			tab=1;
		} else if (checkedId==R.id.tab_cart) {
			tab=2;
		} else if (checkedId==R.id.tab_mine) {
			tab=3;
		}
		// The previous index is saved before currentTab is overwritten; that saved index is the
		// fragment hidden below.
		activity.previousTab=activity.currentTab;
		activity.currentTab=tab;
		Fragment shown=activity.tabFragments[tab];
		FragmentTransaction transaction=activity.getSupportFragmentManager().beginTransaction();
		transaction.hide(activity.tabFragments[activity.previousTab]);
		// The first visit adds the fragment; later visits only show it again.
		if (shown.isAdded()) {
			transaction.show(shown);
		} else {
			transaction.add(R.id.fragment_container, shown);
		}
		transaction.commit();
	}
}

/*
 * Finishes the activity passed in when the view is clicked; used as a plain close button.
 */
package hezi.yizheby;

import android.app.Activity;
import android.view.View;

// 关闭当前界面
public class GuanyuwomenClickListener implements View.OnClickListener {
	private Activity activity=null;
	public GuanyuwomenClickListener(Activity activity) {
		this.activity=activity;
	}
	public void onClick(View v) {
		activity.finish();
	}
}

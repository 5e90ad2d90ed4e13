/*
 * Dialog button handler that goes straight to MainActivity without waiting for prefetch, and
 * finishes the welcome screen.
 */
package hezi.yizheby;

import android.content.DialogInterface;
import android.content.Intent;

// 离线模式：直接进入主界面
public class OfflineModeListener implements DialogInterface.OnClickListener {
	private WelcomeActivity activity=null;
	public OfflineModeListener(WelcomeActivity activity) {
		this.activity=activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(activity, MainActivity.class));
		activity.finish();
	}
}

/*
 * Dialog button handler that opens the system wireless settings; the welcome screen stays open
 * underneath.
 */
package hezi.yizheby;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

// 无网络时打开系统网络设置
public class NetworkSettingsListener implements DialogInterface.OnClickListener {
	private WelcomeActivity activity=null;
	public NetworkSettingsListener(WelcomeActivity activity) {
		this.activity=activity;
	}
	public void onClick(DialogInterface dialog, int which) {
		activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}

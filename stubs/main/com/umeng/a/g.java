// Stand-in for an analytics service (MobclickAgent): page starts and pauses are not reported.
package com.umeng.a;

import android.content.Context;

public class g {
	// onPause
	public static void a(Context context) {
	}
	// onResume
	public static void b(Context context) {
	}
}

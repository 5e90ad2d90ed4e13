// Stand-in for an analytics service (StatService): page starts and pauses are not reported.
package com.baidu.mobstat;

import android.content.Context;

public class f {
	// onResume
	public static void a(Context context) {
	}
	// onPause
	public static void b(Context context) {
	}
}

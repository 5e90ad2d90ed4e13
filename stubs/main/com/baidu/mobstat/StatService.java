// Stand-in for an analytics service: page starts and pauses are not reported.
package com.baidu.mobstat;

import android.content.Context;

public class StatService {
	public static void onResume(Context context) {
	}
	public static void onPause(Context context) {
	}
}

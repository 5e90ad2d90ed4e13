// Stand-in for the push service's agent (PushAgent) that the activities call: push is an outside
// service that is not rebuilt here, so enabling it and reporting the start do nothing.
package com.umeng.message;

import android.content.Context;

public class i {
	private static final i instance = new i();
	public static i a(Context context) {
		return instance;
	}
	// enable
	public void a() {
	}
	// onAppStart
	public void g() {
	}
}

// Stand-in for the push service's agent that the activities call: push is an outside
// service that is not rebuilt here, so enabling it and reporting the start do nothing.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
	private static final PushAgent instance = new PushAgent();
	public static PushAgent getInstance(Context context) {
		return instance;
	}
	public void enable() {
	}
	public void onAppStart() {
	}
}

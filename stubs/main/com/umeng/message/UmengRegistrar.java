// Stand-in for the push service's registrar: no device is ever registered here.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {
	// empty, as for a device without registration
	public static String getRegistrationId(Context context) {
		return "";
	}
}

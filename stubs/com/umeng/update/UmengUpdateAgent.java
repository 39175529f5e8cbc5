/*
 * Stand-in for the Umeng update service's UmengUpdateAgent, an outside service that can't be had
 * here: each call logs one line, and an update check finds no update.
 */
package com.umeng.update;

import android.content.Context;
import android.util.Log;

public class UmengUpdateAgent {
	static final String TAG = "UmengUpdateAgent";

	public static void setUpdateOnlyWifi(boolean onlyWifi) {
		Log.i(TAG, "setUpdateOnlyWifi " + onlyWifi);
	}

	public static void update(Context context) {
		Log.i(TAG, "update " + context.getClass().getName() + ": no update");
	}
}

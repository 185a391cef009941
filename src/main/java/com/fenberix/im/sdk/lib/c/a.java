package com.fenberix.im.sdk.lib.c;

import android.util.Log;

// The voice SDK's log.
public class a {
	// Logs an error.
	public static void b(String tag, String msg) {
		// Error level, under the caller's tag.
		Log.e(tag, msg);
	}
}

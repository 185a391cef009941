/*
 * Reads and writes integer settings in the shared-preferences file named by PREFS_NAME, using a
 * Context stored once by init. init has to run first, because both accessors dereference sContext.
 */
package com.velbedor.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Tools {
	private static Context sContext = null;
	private static final String PREFS_NAME   = "Cocos2dxPrefsFile";
	
	/**
	 * The same Context is also handed to Downloader, so a single init call sets up both classes.
	 */
	public static void init(Context pContext) { Tools.sContext = pContext; Downloader.sContext = pContext;}
	
	public static int getIntegerForKey(final String key, final int defaultValue) {
		SharedPreferences settings = sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		
		return settings.getInt(key, defaultValue);
	}
	
	public static void setIntegerForKey(final String key, final int value) {
		SharedPreferences settings = sContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(key, value);
		// commit writes to storage synchronously before it returns.
		editor.commit();
	}
}

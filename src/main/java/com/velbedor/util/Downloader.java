/*
 * Shares one Context through a public static field, which stays null until something assigns it.
 */
package com.velbedor.util;

import android.content.Context;

public class Downloader {
	public static Context sContext = null;
}

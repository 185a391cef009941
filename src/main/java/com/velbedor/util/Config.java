package com.velbedor.util;

// The game's settings for the UC game SDK. The ids that UC issued to the game
// are not in this repository: these are placeholders to be set before release.
public class Config {
	/**
	 * Tests expect initSDK to log these values unchanged.
	 */
	public static int ucCpId = 1;
	public static int ucGameId = 1;
	public static int ucServerId = 0;
	public static boolean ucDebugMode = true;
}

/*
 * Checks that Tools keeps integers in the Cocos2dxPrefsFile shared preferences: a missing key
 * gives the default passed in, and a set value reads back both through Tools and straight from
 * that file.
 */
package com.velbedor.util;

import static org.junit.Assert.assertEquals;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ToolsTest {

	@Test
	public void integersLiveInCocos2dxPrefs() {
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		assertEquals(5, Tools.getIntegerForKey("level", 5));
		Tools.setIntegerForKey("level", 12);
		assertEquals(12, Tools.getIntegerForKey("level", 5));
		assertEquals(12, activity.getSharedPreferences("Cocos2dxPrefsFile", 0).getInt("level", 0));
	}
}

/*
 * Runs the game's whole flow once and asserts nothing. ShadowLog.stream sends every log line to
 * standard output, next to the printed level and the copied asset's size. Each idle after an SDK
 * call lets the answers posted to the main looper reach Lua before the next step begins.
 */
package org.cocos2dx.lua;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fenberix.im.sdk.lib.b.a.AssetsUtil;
import com.velbedor.util.ThirdPartyTools;
import com.velbedor.util.Tools;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// The start's example: Android launches AppActivity, then this does what the
// engine's Lua scripts do, in the game's order. The log shows what Lua got.
@RunWith(RobolectricTestRunner.class)
public class GameExample {

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void play() {
		ShadowLog.stream = System.out;
		AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();

		ThirdPartyTools.setFunctionId(1);
		ThirdPartyTools.sdkInit();
		idle();
		ThirdPartyTools.setFunctionId(2);
		ThirdPartyTools.sdkLogin();
		idle();
		ThirdPartyTools.sdkSubmitExtendData("10001", "hero", "12", 3, "server 3");
		ThirdPartyTools.sdkShowFloatButton(false);
		idle();
		ThirdPartyTools.sdkShowFloatButton(true);
		idle();

		Tools.setIntegerForKey("level", 12);
		System.out.println("level = " + Tools.getIntegerForKey("level", 0));

		String name = "yayavoice_for_assets_2015120701.jar";
		// Without overwrite, a copy left in the files dir by an earlier run is kept as it is.
		AssetsUtil.copyAsset(activity, name, activity.getFilesDir().getPath(), false);
		File copied = new File(activity.getFilesDir(), name);
		System.out.println("copied " + copied + " (" + copied.length() + " bytes)");

		ThirdPartyTools.setFunctionId(3);
		ThirdPartyTools.sdkLogout();
		idle();
		// As ThirdPartyToolsTest expects, the process exits during this idle, so this step has to
		// stay last.
		ThirdPartyTools.sdkExit();
		idle();
	}
}

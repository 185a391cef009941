/*
 * Drives ThirdPartyTools against the UC SDK and Lua bridge classes, then reads back their INFO log
 * lines to see what the SDK was asked and what Lua got. Those classes answer by posting to the
 * main looper, so each read idles that looper first. The SDK is one process-wide object, so before
 * each test its initialised flag is reset by reflection. A fresh AppActivity is also launched each
 * time, and it hands itself to ThirdPartyTools.
 */
package com.velbedor.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.UCGameSDK;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ThirdPartyToolsTest {
	private AppActivity activity;

	@Before
	public void start() throws Exception {
		// A new process: the SDK starts uninitialised.
		Field initialised = UCGameSDK.class.getDeclaredField("initialised");
		// The field is private, so the access check has to be lifted before it can be set.
		initialised.setAccessible(true);
		initialised.set(UCGameSDK.defaultSDK(), false);
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Idles first so that posted answers have already been logged, then keeps the tag's entries in
	 * log order.
	 */
	private static List<String> log(String tag) {
		idle();
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			if (item.type == Log.INFO) // the stand-ins' own
				messages.add(item.msg);
		return messages;
	}

	private static List<String> lua() {
		return log("Cocos2dxLuaJavaBridge");
	}

	/**
	 * Throws IndexOutOfBoundsException if the SDK has logged nothing at INFO.
	 */
	private static String lastSdk() {
		List<String> sdk = log("UCGameSDK");
		return sdk.get(sdk.size() - 1);
	}

	/**
	 * Initialises with Lua function 1 and lets its answer arrive, then clears the log so a test's
	 * later reads see only its own calls.
	 */
	private static void init() {
		ThirdPartyTools.setFunctionId(1);
		ThirdPartyTools.sdkInit();
		idle();
		ShadowLog.clear();
	}

	@Test
	public void startHandsTheActivityOn() {
		assertSame(activity, Downloader.sContext);
		assertEquals("0", ThirdPartyTools.getStringss());
	}

	@Test
	public void initAnswersLua() {
		ThirdPartyTools.setFunctionId(1);
		ThirdPartyTools.sdkInit();
		// sdkInit is expected to pass code 0 to Lua function 1 and then release that function, in
		// this order.
		assertEquals("[callLuaFunctionWithString 1 0, releaseLuaFunction 1]", lua().toString());
		// Config's ids and debug flag, portrait orientation and the widget login UI must all reach
		// initSDK.
		assertTrue(log("UCGameSDK").contains("initSDK cpId=" + Config.ucCpId + ",gameId=" + Config.ucGameId
				+ ",serverId=" + Config.ucServerId + ",debug=" + Config.ucDebugMode
				+ ",orientation=PORTRAIT,loginUI=USE_WIDGET"));
	}

	@Test
	public void loginAnswersSidAndShowsFloatButton() {
		init();
		ThirdPartyTools.setFunctionId(2);
		ThirdPartyTools.sdkLogin();
		// Lua gets the sid the SDK made at login, and the float button is created and then shown
		// at 100,50, the last thing the SDK logs.
		assertEquals("callLuaFunctionWithString 2 " + UCGameSDK.defaultSDK().getSid(), lua().get(0));
		assertTrue(log("UCGameSDK").contains("floatButton created"));
		assertEquals("floatButton shown at 100.0,50.0", lastSdk());
	}

	@Test
	public void loginBeforeInitAnswersMinus10AndInitialises() {
		ThirdPartyTools.setFunctionId(2);
		ThirdPartyTools.sdkLogin();
		assertEquals("callLuaFunctionWithString 2 -10", lua().get(0));
		// A failed login logs nothing at INFO, so an initSDK line being last shows that the -10
		// answer led to initialisation.
		assertTrue(lastSdk().startsWith("initSDK"));
	}

	@Test
	public void submitExtendDataSendsRole() {
		// zoneId goes into the JSON as a number and the other fields as strings, under the
		// loginGameRole type.
		ThirdPartyTools.sdkSubmitExtendData("7", "hero", "12", 3, "s3");
		assertEquals("submitExtendData loginGameRole {\"roleId\":\"7\",\"roleName\":\"hero\","
				+ "\"roleLevel\":\"12\",\"zoneId\":3,\"zoneName\":\"s3\"}", lastSdk());
	}

	@Test
	public void floatButtonHidesShowsAndGoes() {
		// No init is needed: UCGameSDK's float button methods here do not check initialisation.
		ThirdPartyTools.sdkShowFloatButton(false);
		assertEquals("floatButton hidden", lastSdk());
		ThirdPartyTools.sdkShowFloatButton(true);
		assertEquals("floatButton shown at 100.0,50.0", lastSdk());
		ThirdPartyTools.destoryFloatButton();
		assertEquals("floatButton removed", lastSdk());
	}

	@Test
	public void logoutRemovesFloatButtonAndAnswersLua() {
		init();
		// Idling delivers the login answer before the function id changes to 3 for the logout.
		ThirdPartyTools.sdkLogin();
		idle();
		ThirdPartyTools.setFunctionId(3);
		ThirdPartyTools.sdkLogout();
		assertEquals("floatButton removed", lastSdk());
		// Logout clears the sid, removes the float button and gives Lua function 3 the code 0.
		assertEquals("callLuaFunctionWithString 3 0", lua().get(0));
		assertNull(UCGameSDK.defaultSDK().getSid());
	}

	@Test
	public void logoutNoticeBeforeInitInitialises() {
		ThirdPartyTools.setLogoutListner();
		ThirdPartyTools.sdkLogout();
		// With a listener set but no init, logout answers -10, and ThirdPartyTools is expected to
		// initialise in reply.
		assertTrue(lastSdk().startsWith("initSDK"));
	}

	@Test
	public void exitRemovesFloatButtonAndEndsWithZero() {
		final int[] status = { -1 };
		// This manager turns System.exit into a SecurityException that records the code. Its empty
		// checkPermission lets the manager be installed and later removed.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission permission) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException("exit " + code);
			}
		});
		try {
			// The exit answer is posted to the main looper, so the exit is expected during idle,
			// with code 0 and the float button removed.
			ThirdPartyTools.sdkExit();
			idle();
			fail("the process did not exit");
		} catch (SecurityException e) {
		} finally {
			// Removed in finally so that later tests run without the manager.
			System.setSecurityManager(null);
		}
		assertEquals(0, status[0]);
		assertEquals("floatButton removed", lastSdk());
	}
}

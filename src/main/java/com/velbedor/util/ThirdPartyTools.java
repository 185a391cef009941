/*
 * Bridges a Cocos2d-x Lua game to the UC game SDK for initialisation, login, logout, role data,
 * the floating button and exit. All state is static and shared: the host activity, one pending Lua
 * callback handle, and the current user's sid. setActivity has to be called before any method that
 * posts work to the activity. When the Lua side has registered a handle through setFunctionId, the
 * init, login and logout-notify callbacks pass a result string to that Lua function on the GL
 * thread. They then release the handle and reset it to -1, so each registered handle is called at
 * most once.
 */
package com.velbedor.util;

import android.util.Log;

import cn.uc.gamesdk.UCCallbackListener;
import cn.uc.gamesdk.UCCallbackListenerNullException;
import cn.uc.gamesdk.UCFloatButtonCreateException;
import cn.uc.gamesdk.UCGameSDK;
import cn.uc.gamesdk.UCLogLevel;
import cn.uc.gamesdk.UCLoginFaceType;
import cn.uc.gamesdk.UCOrientation;
import cn.uc.gamesdk.info.FeatureSwitch;
import cn.uc.gamesdk.info.GameParamInfo;

import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;

public class ThirdPartyTools {

	/**
	 * Stays null until setActivity is called; every method that posts to the UI or GL thread
	 * dereferences it.
	 */
	private static AppActivity activity = null;
	/**
	 * Handle of the pending Lua function; any value of 0 or below means no Lua callback is
	 * waiting.
	 */
	private static int functionId = -1;
	/**
	 * "0" means no logged-in user; it holds the SDK sid after a successful login.
	 */
	private static String userSid = "0";

	public static void setActivity(AppActivity appActivity) {
		activity = appActivity;
	}

	public static void setFunctionId(int id) {
		functionId = id;
	}

	public static void setUserSid(String sid) {
		userSid = sid;
	}

	public static void sdkInit() {

		// The logout listener is registered before init, so its re-init on code -10 reuses this
		// same path.
		setLogoutListner();

		try {
			GameParamInfo gpi = new GameParamInfo();

			gpi.setCpId(Config.ucCpId);
			gpi.setGameId(Config.ucGameId);
			gpi.setServerId(Config.ucServerId);
			gpi.setFeatureSwitch(new FeatureSwitch(true, false));

			UCGameSDK.defaultSDK().setOrientation(UCOrientation.PORTRAIT);
			UCGameSDK.defaultSDK().setLoginUISwitch(UCLoginFaceType.USE_WIDGET);

			UCGameSDK.defaultSDK().initSDK(activity, UCLogLevel.DEBUG,
					Config.ucDebugMode, gpi, new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
							Log.e("UCGameSDK", "UCGameSDK初始化接口返回数据 " + "msg:" + msg
									+ ",code:" + code + ",debug:"
									+ Config.ucDebugMode + "\n");
							Log.e("UCGameSDK", "functionId:" + functionId + "\n");
							// The Lua call is posted to the GL thread because that is where the
							// Lua side runs.
							if (functionId > 0) {
								activity.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										Cocos2dxLuaJavaBridge
												.callLuaFunctionWithString(
														functionId,
														String.valueOf(code));
										Cocos2dxLuaJavaBridge
												.releaseLuaFunction(functionId);
										// Cleared after release so a later SDK callback cannot
										// call a handle that has already been released.
										functionId = -1;
									}
								});
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {

			e.printStackTrace();
		} catch (Exception e) {

			e.printStackTrace();
		}
	}

	public static void setLogoutListner() {
		try {
			UCGameSDK.defaultSDK().setLogoutNotifyListener(
					new UCCallbackListener<String>() {

						@Override
						public void callback(int statuscode, String msg // statuscode
																		// --
																		// 返回码
						) {
							Log.e("UCGameSDK", "游戏接收到用户退出通知。" + msg + statuscode);

							// Each matching code triggers its own action before Lua is notified.
							// For example, -2 calls sdkLogout, which sets the sid back to "0", and
							// Lua then receives "-2".
							if (statuscode == -10) {
								sdkInit();
							}
							if (statuscode == 0) {
								// 退出游戏。
								destoryFloatButton();
							}
							if (statuscode == -2) { // 退出游戏
								sdkLogout();
							}

							Log.e("UCGameSDK", "functionId:" + functionId + "\n");
							if (functionId > 0) {
								activity.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										Cocos2dxLuaJavaBridge
												.callLuaFunctionWithString(
														functionId,
														String.valueOf(statuscode));
										Cocos2dxLuaJavaBridge
												.releaseLuaFunction(functionId);
										functionId = -1;
									}
								});
							}
						}
					});
		} catch (UCCallbackListenerNullException e) {
		}
	}

	public static final String getStringss() {
		return "0";
	}

	// 用UC用户帐号登录 返回一个sid token
	// 这里是登录的回调
	public static void sdkLogin() {
		// The whole login flow, including creating its listener, runs on the UI thread.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try {
					UCCallbackListener<String> loginCallbackListener = new UCCallbackListener<String>() {

						@Override
						public void callback(int code, String msg) {
							Log.e("UCGameSDK", "UCGameSdk登录接口返回数据:" + "code="
									+ code + ",msg=" + msg);
							if (code == 0) {

								// On code 0 the sid is stored before the Lua call, and that Lua
								// call then receives the sid instead of the numeric code.
								setUserSid(UCGameSDK.defaultSDK().getSid());
								sdkCreateFloatButton();

							}
							if (code == -10) {
								sdkInit();
								setUserSid("0"); // 重新登录 必须把sid清0
							}

							Log.e("UCGameSDK", "functionId:" + functionId + "\n");
							// Code -600 sends nothing to Lua and leaves functionId set, so the
							// same handle stays registered for a later callback.
							if (functionId > 0 && code != -600) {
								activity.runOnGLThread(new Runnable() {
									@Override
									public void run() {
										if (code == 0) {
											Cocos2dxLuaJavaBridge
													.callLuaFunctionWithString(
															functionId,
															userSid);
										} else {
											Cocos2dxLuaJavaBridge
													.callLuaFunctionWithString(
															functionId,
															String.valueOf(code));
										}

										Cocos2dxLuaJavaBridge
												.releaseLuaFunction(functionId);
										functionId = -1;
									}
								});
							}
							
						}
					};

					UCGameSDK.defaultSDK().login(activity,
							loginCallbackListener);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	
	
	
	/**
	 * Sends the current role's details to the SDK; serverId is stored under the key "zoneId" and
	 * serverName under "zoneName".
	 */
	public static void sdkSubmitExtendData(String roleId, String roleName,String roleLevel, int serverId, String serverName){
		try {
			JSONObject jsonExData = new JSONObject();
			jsonExData.put("roleId", roleId);
			jsonExData.put("roleName", roleName);
			jsonExData.put("roleLevel", roleLevel);
			jsonExData.put("zoneId", serverId);
			jsonExData.put("zoneName", serverName);

			UCGameSDK.defaultSDK().submitExtendData("loginGameRole", // CP不需要理解此数据作用与功能。
					jsonExData);

			// Printed only when building the JSON and submitting it threw nothing; any exception
			// is silently dropped.
			Log.e("UCGameSDK", "提交游戏扩展数据功能调用成功");

		} catch (Exception e) {
		}

	}
	
	
	
	
	
	
	// 这个接口是官方退出接口。

	public static void sdkLogout() {
		try {
			UCGameSDK.defaultSDK().logout();
			// The sid is reset only when logout returns without throwing.
			setUserSid("0");
		} catch (UCCallbackListenerNullException e) {
		}
	}

	private static void sdkCreateFloatButton() {

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					// must use it on ui Thread.
					UCGameSDK.defaultSDK().createFloatButton(activity,
							new UCCallbackListener<String>() {

								@Override
								public void callback(int statuscode, String data) {
									Log.d("SelectServerActivity`floatButton Callback",
											"statusCode == " + statuscode+ "  data == " + data);
								}
							});
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				} catch (UCFloatButtonCreateException e) {
					e.printStackTrace();
				}
			}
		});

		// Both the create and show runnables go to the UI thread in posting order, so the show
		// step runs after the create step.
		sdkShowFloatButton(true);
	}

	// if the isFloat is true ,the float button is showed ,else the float button
	// will be hide.
	public static void sdkShowFloatButton(final Boolean isFloat) {

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				try {
					// must use it on ui Thread.
					UCGameSDK.defaultSDK().showFloatButton(activity, 100, 50,
							isFloat);
				} catch (UCCallbackListenerNullException e) {
					e.printStackTrace();
				}
			}
		});
	}

	// Method description : 调用SDK 销毁浮标弹框
	public static void destoryFloatButton() {

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// you must call it on UI thread.
				UCGameSDK.defaultSDK().destoryFloatButton(activity);
			}
		});

	}

	// Method description : 调用SDK退出接口
	public static void sdkExit() {

		UCGameSDK.defaultSDK().exitSDK(activity,
				new UCCallbackListener<String>() {

					@Override
					public void callback(int code, String msg) {
						// 仅在返回码为 -702 时退出进程
						if (-702 == code) {
							destoryFloatButton();
							System.exit(0);
						}
					}
				});
	}
}

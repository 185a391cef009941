// Stand-in for the UC game SDK (a sign-in service, not served by any registry):
// only what the game calls. It keeps the SDK's state and logs what it is asked to do;
// answers come later on the main thread, as the network SDK's do.
package cn.uc.gamesdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import cn.uc.gamesdk.info.GameParamInfo;

import java.util.UUID;

import org.json.JSONObject;

public class UCGameSDK {
	private static final String TAG = "UCGameSDK";
	private static final UCGameSDK sdk = new UCGameSDK();

	private boolean initialised = false;
	private String sid = null;
	private String floatButton = "none";
	private UCCallbackListener<String> logoutListener = null;
	private UCOrientation orientation;
	private UCLoginFaceType loginFaceType;

	public static UCGameSDK defaultSDK() {
		return sdk;
	}

	// Answers the listener later, on the main thread.
	private static void answer(final UCCallbackListener<String> listener,
			final int code, final String msg) throws UCCallbackListenerNullException {
		if (listener == null)
			throw new UCCallbackListenerNullException();
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.callback(code, msg);
			}
		});
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	public void setLoginUISwitch(UCLoginFaceType loginFaceType) {
		this.loginFaceType = loginFaceType;
	}

	public void initSDK(Context context, UCLogLevel logLevel, boolean debugMode,
			GameParamInfo gpi, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		Log.i(TAG, "initSDK " + gpi + ",debug=" + debugMode + ",orientation="
				+ orientation + ",loginUI=" + loginFaceType);
		initialised = true;
		answer(listener, 0, "init ok");
	}

	public void setLogoutNotifyListener(UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		if (listener == null)
			throw new UCCallbackListenerNullException();
		logoutListener = listener;
	}

	public void login(Activity activity, UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException {
		if (!initialised) {
			answer(listener, -10, "not initialised");
			return;
		}
		sid = UUID.randomUUID().toString();
		Log.i(TAG, "login sid=" + sid);
		answer(listener, 0, "login ok");
	}

	public String getSid() {
		return sid;
	}

	public void submitExtendData(String type, JSONObject data) {
		Log.i(TAG, "submitExtendData " + type + " " + data);
	}

	public void logout() throws UCCallbackListenerNullException {
		if (!initialised) {
			answer(logoutListener, -10, "not initialised");
			return;
		}
		sid = null;
		Log.i(TAG, "logout");
		answer(logoutListener, 0, "logout ok");
	}

	private void setFloatButton(String state) {
		floatButton = state;
		Log.i(TAG, "floatButton " + floatButton);
	}

	public void createFloatButton(Activity activity,
			UCCallbackListener<String> listener)
			throws UCCallbackListenerNullException, UCFloatButtonCreateException {
		if (listener == null)
			throw new UCCallbackListenerNullException();
		setFloatButton("created");
	}

	public void showFloatButton(Activity activity, double x, double y,
			boolean visible) throws UCCallbackListenerNullException {
		setFloatButton(visible ? "shown at " + x + "," + y : "hidden");
	}

	public void destoryFloatButton(Activity activity) {
		setFloatButton("removed");
	}

	// The player confirms the exit in the SDK's dialog.
	public void exitSDK(Activity activity, UCCallbackListener<String> listener) {
		try {
			answer(listener, -702, "exit");
		} catch (UCCallbackListenerNullException e) {
			e.printStackTrace();
		}
	}
}

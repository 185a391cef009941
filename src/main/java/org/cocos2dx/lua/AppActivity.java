/*
 * Starts the game's activity: after the engine activity's own onCreate, it passes itself to Tools
 * and then to ThirdPartyTools.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.velbedor.util.ThirdPartyTools;
import com.velbedor.util.Tools;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Tools.init(this);
		ThirdPartyTools.setActivity(this);
	}
}

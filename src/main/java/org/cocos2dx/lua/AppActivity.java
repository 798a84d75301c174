/*
 * Game activity that hands each lifecycle event and activity result to the Sdk plugin right after
 * the framework's own handling. The plugin is initialised in onCreate with this activity, then
 * sees resume, pause, destroy and results in the order Android delivers them.
 */
package org.cocos2dx.lua;

import android.content.Intent;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

import com.belberio.plugin.Sdk;

public class AppActivity extends Cocos2dxActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Sdk.initSdk(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		Sdk.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		Sdk.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		Sdk.onDestroy();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		Sdk.onActivityResult(requestCode, resultCode, data);
	}
}

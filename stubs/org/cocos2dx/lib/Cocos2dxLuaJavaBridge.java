// Stand-in for the cocos2d-x Lua bridge: logs what Lua would get.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	public static int callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.d("Lua", luaFunctionId + ":" + value);
		return 0;
	}
}

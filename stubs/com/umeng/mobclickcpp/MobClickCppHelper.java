// Stand-in for Umeng's analytics for cocos2d-x: nothing is collected or sent.
package com.umeng.mobclickcpp;

import android.content.Context;

public class MobClickCppHelper {
	public static void init(Context context) {
	}
}

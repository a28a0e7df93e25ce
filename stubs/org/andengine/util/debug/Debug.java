// Stand-in for AndEngine: logs what it is given.
package org.andengine.util.debug;

import android.util.Log;

public class Debug {
	public static void e(Throwable throwable) {
		Log.e("AndEngine", throwable.getMessage(), throwable);
	}
}

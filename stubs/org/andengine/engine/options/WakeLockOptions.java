// Stand-in for AndEngine, which no registry serves: keeps the screen on while the game is shown.
package org.andengine.engine.options;

import android.view.WindowManager;

public enum WakeLockOptions {
	SCREEN_ON(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

	private final int mWindowFlags;

	WakeLockOptions(final int pWindowFlags) {
		mWindowFlags = pWindowFlags;
	}

	public int getWindowFlags() {
		return mWindowFlags;
	}
}

// Stand-in for AndEngine, which no registry serves: the GL state a draw would use; there is no renderer, so nothing draws with it.
package org.andengine.opengl.util;

public class GLState {
	private boolean mDither;

	public void enableDither() {
		mDither = true;
	}
}

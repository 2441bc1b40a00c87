// Stand-in for AndEngine, which no registry serves: the part of the scene shown, stretched over the whole view.
package org.andengine.engine.camera;

import android.view.MotionEvent;

import org.andengine.input.touch.TouchEvent;

public class Camera {
	private final float mX, mY, mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	/** Maps a touch on a view of the given size into scene coordinates, y upward. */
	public TouchEvent toSceneTouchEvent(final MotionEvent pEvent, final int pViewWidth, final int pViewHeight) {
		return new TouchEvent(pEvent.getActionMasked(), mX + pEvent.getX() * mWidth / pViewWidth, mY + mHeight - pEvent.getY() * mHeight / pViewHeight);
	}
}

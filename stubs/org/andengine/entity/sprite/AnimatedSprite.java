// Stand-in for AndEngine, which no registry serves: shows one tile of its tiled region at a time and can
// animate through tiles in engine time. Its size is one tile's.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Entity {
	public interface IAnimationListener {
		void onAnimationStarted(AnimatedSprite pAnimatedSprite, int pInitialLoopCount);

		void onAnimationFrameChanged(AnimatedSprite pAnimatedSprite, int pOldFrameIndex, int pNewFrameIndex);

		void onAnimationLoopFinished(AnimatedSprite pAnimatedSprite, int pRemainingLoopCount, int pInitialLoopCount);

		void onAnimationFinished(AnimatedSprite pAnimatedSprite);
	}

	private final ITiledTextureRegion mTiledTextureRegion;
	private int mCurrentTileIndex;
	/**
	 * Stored but never read in this stub, since nothing is drawn; in AndEngine the flag mirrors
	 * the sprite's texture when it is drawn.
	 */
	private boolean mFlippedHorizontal;
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mFrameIndex;
	private float mFrameSeconds;
	private boolean mLoop, mAnimationRunning;
	private IAnimationListener mAnimationListener;

	public AnimatedSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion.getWidth(), pTiledTextureRegion.getHeight());
		mTiledTextureRegion = pTiledTextureRegion;
	}

	public int getCurrentTileIndex() {
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex) {
		mCurrentTileIndex = pCurrentTileIndex;
	}

	public void setFlippedHorizontal(final boolean pFlippedHorizontal) {
		mFlippedHorizontal = pFlippedHorizontal;
	}

	/** Loops the given tiles, each for its duration in milliseconds. */
	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		animate(pFrameDurations, pFrames, true, null);
	}

	/** Shows every tile for the given milliseconds, once or looping. */
	public void animate(final long pFrameDuration, final boolean pLoop, final IAnimationListener pAnimationListener) {
		final int tileCount = mTiledTextureRegion.getTileCount();
		final long[] frameDurations = new long[tileCount];
		final int[] frames = new int[tileCount];
		for (int i = 0; i < tileCount; i++) {
			frameDurations[i] = pFrameDuration;
			frames[i] = i;
		}
		animate(frameDurations, frames, pLoop, pAnimationListener);
	}

	private void animate(final long[] pFrameDurations, final int[] pFrames, final boolean pLoop, final IAnimationListener pAnimationListener) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mLoop = pLoop;
		mAnimationListener = pAnimationListener;
		mFrameIndex = 0;
		mFrameSeconds = 0;
		mAnimationRunning = true;
		setCurrentTileIndex(pFrames[0]);
		if (pAnimationListener != null) {
			pAnimationListener.onAnimationStarted(this, pLoop ? -1 : 1);
		}
	}

	public void stopAnimation() {
		mAnimationRunning = false;
	}

	public boolean isAnimationRunning() {
		return mAnimationRunning;
	}

	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** There is no renderer: nothing calls this. */
	protected void preDraw(final GLState pGLState, final Camera pCamera) {
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		mFrameSeconds += pSecondsElapsed;
		while (mAnimationRunning && mFrameSeconds * 1000 >= mFrameDurations[mFrameIndex]) {
			mFrameSeconds -= mFrameDurations[mFrameIndex] / 1000f;
			if (mLoop || mFrameIndex + 1 < mFrames.length) {
				final int oldFrameIndex = mFrameIndex;
				mFrameIndex = (mFrameIndex + 1) % mFrames.length;
				setCurrentTileIndex(mFrames[mFrameIndex]);
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationFrameChanged(this, oldFrameIndex, mFrameIndex);
				}
			} else {
				mAnimationRunning = false;
				if (mAnimationListener != null) {
					mAnimationListener.onAnimationLoopFinished(this, 0, 1);
					mAnimationListener.onAnimationFinished(this);
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}

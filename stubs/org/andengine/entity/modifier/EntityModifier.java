// Stand-in for AndEngine, which no registry serves: changes its entity over its duration in engine time,
// then calls onModifierFinished once.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class EntityModifier {
	protected final float mDuration;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final IEaseFunction pEaseFunction) {
		mDuration = pDuration;
		mEaseFunction = pEaseFunction;
	}

	/** Returns true once the modifier has finished. */
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		// Elapsed time beyond the duration is clamped away and the result is a finished flag,
		// unlike AndEngine, whose onUpdate returns the seconds the modifier actually used.
		if (!mFinished) {
			mSecondsElapsed = Math.min(mSecondsElapsed + pSecondsElapsed, mDuration);
			final float percentage = mDuration == 0 ? 1 : mSecondsElapsed / mDuration;
			onSetValue(pEntity, mEaseFunction == null ? percentage : mEaseFunction.getPercentage(percentage));
			if (mSecondsElapsed >= mDuration) {
				mFinished = true;
				onModifierFinished(pEntity);
			}
		}
		return mFinished;
	}

	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}

	protected abstract void onSetValue(Entity pEntity, float pPercentage);

	protected void onModifierFinished(final IEntity pItem) {
	}

	protected static float span(final float pFrom, final float pTo, final float pPercentage) {
		return pFrom + (pTo - pFrom) * pPercentage;
	}
}

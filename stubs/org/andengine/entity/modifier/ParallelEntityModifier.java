// Stand-in for AndEngine, which no registry serves: runs its modifiers together and finishes with the longest.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class ParallelEntityModifier extends EntityModifier {
	private final EntityModifier[] mEntityModifiers;

	/**
	 * An empty array gives a duration of 0 here, so the modifier finishes on its first update;
	 * AndEngine's parallel modifier rejects an empty array with an IllegalArgumentException.
	 */
	public ParallelEntityModifier(final EntityModifier... pEntityModifiers) {
		super(longest(pEntityModifiers), null);
		mEntityModifiers = pEntityModifiers;
	}

	private static float longest(final EntityModifier[] pEntityModifiers) {
		float duration = 0;
		for (final EntityModifier modifier : pEntityModifiers) {
			duration = Math.max(duration, modifier.mDuration);
		}
		return duration;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		for (final EntityModifier modifier : mEntityModifiers) {
			modifier.onUpdate(pSecondsElapsed, pEntity);
		}
		return super.onUpdate(pSecondsElapsed, pEntity);
	}

	@Override
	public void reset() {
		super.reset();
		for (final EntityModifier modifier : mEntityModifiers) {
			modifier.reset();
		}
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
	}
}

// Stand-in for AndEngine, which no registry serves: repeats its modifier endlessly; it never finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mEntityModifier;

	public LoopEntityModifier(final EntityModifier pEntityModifier) {
		super(pEntityModifier.mDuration, null);
		mEntityModifier = pEntityModifier;
	}

	@Override
	public boolean onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (mEntityModifier.onUpdate(pSecondsElapsed, pEntity)) {
			mEntityModifier.reset();
		}
		return false;
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
	}
}

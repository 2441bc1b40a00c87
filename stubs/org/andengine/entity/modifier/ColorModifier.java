// Stand-in for AndEngine, which no registry serves: changes the entity's red, green and blue (not its alpha).
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.util.adt.color.Color;

public class ColorModifier extends EntityModifier {
	private final Color mFrom, mTo;

	public ColorModifier(final float pDuration, final Color pFrom, final Color pTo) {
		super(pDuration, null);
		mFrom = pFrom;
		mTo = pTo;
	}

	@Override
	protected void onSetValue(final Entity pEntity, final float pPercentage) {
		pEntity.setColor(span(mFrom.getRed(), mTo.getRed(), pPercentage), span(mFrom.getGreen(), mTo.getGreen(), pPercentage),
				span(mFrom.getBlue(), mTo.getBlue(), pPercentage));
	}
}

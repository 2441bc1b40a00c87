// Stand-in for AndEngine, which no registry serves: fast start, slow end (quintic).
package org.andengine.util.modifier.ease;

public class EaseQuintOut implements IEaseFunction {
	private static final EaseQuintOut INSTANCE = new EaseQuintOut();

	public static EaseQuintOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentage) {
		final float t = pPercentage - 1;
		return 1 + t * t * t * t * t;
	}
}

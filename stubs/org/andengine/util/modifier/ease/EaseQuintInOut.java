// Stand-in for AndEngine, which no registry serves: slow start and end, fast middle (quintic).
package org.andengine.util.modifier.ease;

public class EaseQuintInOut implements IEaseFunction {
	private static final EaseQuintInOut INSTANCE = new EaseQuintInOut();

	public static EaseQuintInOut getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pPercentage) {
		final float t = pPercentage < 0.5f ? pPercentage : pPercentage - 1;
		return (pPercentage < 0.5f ? 0 : 1) + 16 * t * t * t * t * t;
	}
}

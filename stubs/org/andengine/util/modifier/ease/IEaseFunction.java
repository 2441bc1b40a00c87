// Stand-in for AndEngine, which no registry serves: maps the elapsed share of a modifier's duration to the share of its change.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	float getPercentage(float pPercentage);
}

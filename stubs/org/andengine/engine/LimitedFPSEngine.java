// Stand-in for AndEngine, which no registry serves: an engine capped at the given updates a second.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

public class LimitedFPSEngine extends Engine {
	public LimitedFPSEngine(final EngineOptions pEngineOptions, final int pFramesPerSecond) {
		super(pEngineOptions, 1000 / pFramesPerSecond);
	}
}

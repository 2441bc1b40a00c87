// Stand-in for AndEngine, which no registry serves: the camera fills the whole view, its aspect not kept.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy {
}

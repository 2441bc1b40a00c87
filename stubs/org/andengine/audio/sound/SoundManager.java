// Stand-in for AndEngine, which no registry serves: the engine's sound manager; it holds nothing, as nothing is played.
package org.andengine.audio.sound;

public class SoundManager {
}

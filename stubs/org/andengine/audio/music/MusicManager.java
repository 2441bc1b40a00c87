// Stand-in for AndEngine, which no registry serves: the engine's music manager; it holds nothing, as nothing is played.
package org.andengine.audio.music;

public class MusicManager {
}

// Stand-in for AndEngine, which no registry serves: a sound loaded from an asset.
package org.andengine.audio.sound;

import org.andengine.audio.BaseAudioEntity;

public class Sound extends BaseAudioEntity {
}

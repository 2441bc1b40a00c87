// Stand-in for AndEngine, which no registry serves: a music loaded from an asset.
package org.andengine.audio.music;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity {
}

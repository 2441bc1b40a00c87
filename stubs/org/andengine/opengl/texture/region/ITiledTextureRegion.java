// Stand-in for AndEngine, which no registry serves: a texture region cut into equal tiles.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public interface ITiledTextureRegion {
	ITexture getTexture();

	/** The width of one tile. */
	float getWidth();

	/** The height of one tile. */
	float getHeight();

	int getTileCount();
}

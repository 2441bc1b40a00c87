// Stand-in for AndEngine, which no registry serves: how a texture would be filtered; there is no renderer.
package org.andengine.opengl.texture;

public enum TextureOptions {
	BILINEAR, BILINEAR_PREMULTIPLYALPHA
}

// Stand-in for AndEngine, which no registry serves: a texture that can be loaded.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();
}

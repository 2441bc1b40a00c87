// Stand-in for AndEngine, which no registry serves: there is no renderer, so there are no vertex buffers to manage.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}

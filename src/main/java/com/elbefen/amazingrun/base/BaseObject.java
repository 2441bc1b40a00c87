/*
 * An animated sprite base for game objects that may keep a reference to the physics world they
 * belong to; the shorter constructor leaves that reference null.
 */
package com.elbefen.amazingrun.base;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.extension.physics.box2d.PhysicsWorld;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseObject extends AnimatedSprite {

	public PhysicsWorld mPhysicsWorld;

	public BaseObject(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
	}

	public BaseObject(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final PhysicsWorld mPhysicsWorld, final VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
		super(pX, pY, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
		// The field is public and not final, so the world can also be set or replaced after
		// construction.
		this.mPhysicsWorld = mPhysicsWorld;
	}
}

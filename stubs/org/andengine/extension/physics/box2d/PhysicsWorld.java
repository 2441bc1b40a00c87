// Stand-in for AndEngine, which no registry serves (Box2D extension): a bare type; nothing calls into it.
package org.andengine.extension.physics.box2d;

public class PhysicsWorld {
}

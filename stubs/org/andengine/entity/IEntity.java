// Stand-in for AndEngine, which no registry serves: the type that modifiers hand to onModifierFinished.
package org.andengine.entity;

public interface IEntity {
}

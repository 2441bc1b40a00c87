// Stand-in for AndEngine, which no registry serves: a node of the scene graph. x, y is its centre, y grows upward;
// each update runs its modifiers, then its children. No renderer: nothing is drawn.
package org.andengine.entity;

import org.andengine.entity.modifier.EntityModifier;

import java.util.ArrayList;
import java.util.List;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	private float mScale = 1, mRotation, mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	private boolean mVisible = true, mDisposed;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getX() {
		return mX;
	}

	public float getY() {
		return mY;
	}

	public float getWidth() {
		return mWidth;
	}

	public float getHeight() {
		return mHeight;
	}

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public void setScale(final float pScale) {
		mScale = pScale;
	}

	public void setRotation(final float pRotation) {
		mRotation = pRotation;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getAlpha() {
		return mAlpha;
	}

	public void setAlpha(final float pAlpha) {
		mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return mVisible;
	}

	public void setVisible(final boolean pVisible) {
		mVisible = pVisible;
	}

	public boolean isDisposed() {
		return mDisposed;
	}

	public void dispose() {
		mDisposed = true;
	}

	public int getChildCount() {
		return mChildren.size();
	}

	public Entity getChildByIndex(final int pIndex) {
		return mChildren.get(pIndex);
	}

	public void attachChild(final Entity pEntity) {
		pEntity.detachSelf();
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public void detachSelf() {
		if (mParent != null) {
			mParent.mChildren.remove(this);
			mParent = null;
		}
	}

	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		mEntityModifiers.clear();
	}

	/** The overlap of the two axis-aligned boxes; rotation and scale are left out. */
	public boolean collidesWith(final Entity pOther) {
		return Math.abs(mX - pOther.mX) * 2 < mWidth + pOther.mWidth && Math.abs(mY - pOther.mY) * 2 < mHeight + pOther.mHeight;
	}

	public boolean contains(final float pX, final float pY) {
		return Math.abs(pX - mX) * 2 <= mWidth && Math.abs(pY - mY) * 2 <= mHeight;
	}

	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	/** Works on copies, so that modifiers, children and callbacks may attach, detach and register meanwhile. */
	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final EntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier) && modifier.onUpdate(pSecondsElapsed, this)) {
				mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<>(mChildren)) {
			if (child.mParent == this) {
				child.onManagedUpdate(pSecondsElapsed);
			}
		}
	}
}

/*
 * Arc obstacle that scrolls up the screen in a caller-chosen column. move(x) slides it from y 900
 * to y -100 over 3 seconds and keeps canMove false until that slide ends. Callers read and set the
 * canMove and isSameY flags through the accessors, and move resets isSameY to false.
 */
package com.elbefen.amazingrun.objects;

import com.elbefen.amazingrun.base.BaseObject;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Arc extends BaseObject{
	private boolean canMove=true;
	private boolean isSameY=false;	
	
	public Arc(float pX,float pY, ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager vbom) {
		super(pX,pY,pTiledTextureRegion, vbom);
	}
	
	public void startAnimation(){
		canMove=true;
	}
	
	public void stopAnimations(){
		stopAnimation();
	}

    public void move(final float x){
    	canMove=false;
    	setSameY(false);
    	// Removes any modifiers still attached, so a slide still running cannot act on the arc
    	// alongside the new one.
    	this.clearEntityModifiers();
    	MoveModifier mod= new MoveModifier(3, x, 900, x,-100) {
         	@Override
         	protected void onModifierFinished(IEntity pItem){
         		// Marks the arc free again only once the full 3-second slide completes.
         		canMove=true;
    		 }
    	 };
    	 registerEntityModifier(mod);

   }
    public void setCanMove(boolean s){
    	canMove=s;
    }
    public boolean getCanMove(){
    	return canMove;
    }
    public void setSameY(boolean s){
    	isSameY=s;
    }
    public boolean getSameY(){
    	return isSameY;
    }
}

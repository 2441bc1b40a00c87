/*
 * Wheel obstacle. startAnimation spins it endlessly with a one-second 0-to-360 rotation loop. move
 * picks one of three lanes at random and slides the wheel up that lane from y 900 to y -100 over 3
 * seconds. canMove is false while a slide runs and becomes true when it finishes, which tells
 * callers the wheel can be launched again.
 */
package com.elbefen.amazingrun.objects;

import com.elbefen.amazingrun.base.BaseObject;

import java.util.Random;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Wheel extends BaseObject{
	private boolean canMove=true;
	
	public Wheel(float pX,float pY, ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager vbom) {
		super(pX,pY,pTiledTextureRegion, vbom);
	}
	
	public void startAnimation(){
		canMove=true;
		this.registerEntityModifier(new LoopEntityModifier(new RotationModifier(1, 0, 360)));
	}
	
	public void stopAnimations(){
		this.stopAnimation();
	}
	
	public void move(){
        // Cleared before the slide starts, so a caller polling getCanMove will not launch the
        // wheel again mid-slide.
        canMove=false;
        int minLane=1;
        int maxLane=3;
        // nextInt(3) yields 0 to 2, and adding minLane gives 1 to 3. These map to x 155, 225 or
        // 295, lanes 70 units apart.
        int randomNum = new Random().nextInt(maxLane - minLane + 1) + minLane;
        if(randomNum==1)
        {
        	 MoveModifier mod= new MoveModifier(3, 155, 900, 155,-100) {
         	    
              	 @Override
              	 protected void onModifierFinished(IEntity pItem){
              		 // Restores canMove only after the 3-second move ends; the other two lanes do
              		 // the same.
              		 canMove=true;
        		 }
              };
              registerEntityModifier(mod);
        }else if(randomNum==2){
            MoveModifier mod= new MoveModifier(3,225, 900, 225,-100) {
         	    
              	 @Override
              	 protected void onModifierFinished(IEntity pItem){
              		 canMove=true;
        		 }
         	 };
         	 registerEntityModifier(mod);
        }else
        {
            MoveModifier mod= new MoveModifier(3, 295, 900, 295,-100) {
         	    
              	 @Override
              	 protected void onModifierFinished(IEntity pItem){
              		 canMove=true;
        		 }
         	 };
         	 registerEntityModifier(mod);
        }
   }
    public void setCanMove(boolean s){
    	canMove=s;
    }
    public boolean getCanMove(){
    	return canMove;
    }
}

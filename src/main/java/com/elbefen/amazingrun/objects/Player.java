/*
 * Player sprite that plays a two-frame run cycle and keeps a lane index, currentWayCase, which
 * callers set and read; die stops the animation.
 */
package com.elbefen.amazingrun.objects;

import com.elbefen.amazingrun.base.BaseObject;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Player extends BaseObject{

	int currentWayCase=0;
	public Player(float pX,float pY,ITiledTextureRegion pTiledTextureRegion,VertexBufferObjectManager vbom){
		super(pX,pY,pTiledTextureRegion, vbom);
	}
	
	
	public void move(){
		long[] frames = new long[]{150, 150};
		int[] myFrames = new int[]{0, 1};

		// Animates only when nothing is running, so calling move every frame does not keep
		// restarting the 150 ms frame cycle at frame 0.
		if(!isAnimationRunning())
		{
			animate(frames, myFrames);
		}
	}
	
	public void die(){
		this.stopAnimation();
	}
	public void setCurrentWayCase(int wayCase){
		currentWayCase=wayCase;
	}
	public int getCurrentWayCase(){
		return currentWayCase;
	}
}

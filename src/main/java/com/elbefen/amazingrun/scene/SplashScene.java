/*
 * Splash screen scene. createScene sets a white background and shows the splash animated sprite at
 * (225, 400). transitions then lays a full-screen black rectangle over it that fades out in half a
 * second. disposeScene detaches and disposes the sprite, then the scene itself. Back key, pause,
 * resume and destroy do nothing, and onResultScene reports the result as not handled.
 */
package com.elbefen.amazingrun.scene;

import android.app.ProgressDialog;
import android.content.Intent;

import com.elbefen.amazingrun.base.BaseScene;
import com.elbefen.amazingrun.manager.SceneManager;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.ColorModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.util.GLState;
import org.andengine.util.adt.color.Color;

public class SplashScene extends BaseScene
{
	private Rectangle rectangleIn;
	private AnimatedSprite splash;

	@Override
	public void createScene()
	{
		setBackground(new Background(1, 1, 1));
		splash = new AnimatedSprite( 225, 400, resourcesManager.splashRegion, vbom)
				  {
					  	
					  	@Override
					  	protected void preDraw(GLState pGLState, Camera pCamera) 
					  	{
					  		super.preDraw(pGLState, pCamera);
					  		// Enables dithering after the base preDraw on every draw of the
					  		// splash, to soften colour banding in its gradients.
					  		pGLState.enableDither();
					  	}
					  	
					  
				  	};		
		attachChild(splash);
		// Runs after the splash is attached, so the rectangle is added later and drawn on top of
		// it.
		transitions();
	}
	
	@Override
	public void onBackKeyPressed()
	{
	}
	
	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_SPLASH;
	}
	
	@Override
	public void disposeScene()
	{
		// Disposes the child sprite before detaching and disposing the scene that holds it.
		splash.detachSelf();
		splash.dispose();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onPauseScene() {
		
	}

	@Override
	public void onResumeScene() {
		
	}
	
	public static  ProgressDialog dialog;
	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) 
	{

		// Returns false, meaning this scene never handles activity results.
		return false;
	}
	
	private void transitions() 
	{
		// At centre (225, 400), a 450 by 800 rectangle spans x 0 to 450 and y 0 to 800, covering
		// the whole screen.
		rectangleIn = new Rectangle(225, 400, 450, 800, vbom);     
		rectangleIn.setColor(0, 0, 0);
		
		// Over 0.5 s, colour and alpha fade together from opaque black to clear, revealing the
		// splash.
		rectangleIn.registerEntityModifier(new ParallelEntityModifier(
			new ColorModifier(0.5f, Color.BLACK, Color.TRANSPARENT),
		    new AlphaModifier(0.5f, 1f, 0f)){
			  @Override
			    protected void onModifierFinished(IEntity pItem)
			    {
					
			    }
		   });
		
		attachChild(rectangleIn);
	}

	@Override
	public void onDestroyScene() {
		
	}
	
	
	
}

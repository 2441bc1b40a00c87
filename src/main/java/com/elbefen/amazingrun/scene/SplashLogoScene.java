/*
 * Builds the title screen on a white background: three logo sprites, a PLAY button that asks
 * SceneManager for the game scene, and a SOUND button that flips the stored mute flag and shows it
 * by tile. Both buttons get the same touch behaviour from createButton: they shrink on down, grow
 * back on move or up, and only the grow that follows an up runs the button's action. Creating the
 * scene also posts to the UI thread to show the banner view, since Android views may only be
 * changed on that thread. Pause and resume drive the background music, the mute flag decides
 * whether it comes back, and disposeScene releases every sprite and then the scene.
 */
package com.elbefen.amazingrun.scene;

import android.content.Intent;
import android.view.View;

import com.elbefen.amazingrun.GameActivity;
import com.elbefen.amazingrun.base.BaseScene;
import com.elbefen.amazingrun.extras.UserData;
import com.elbefen.amazingrun.manager.SceneManager;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;

/**
 * The title screen: the logo, PLAY and SOUND, and the banner ad.
 */
public class SplashLogoScene extends BaseScene
{
	/**
	 * The three logo sprites, kept in fields only so that disposeScene can detach and dispose
	 * them.
	 */
	private AnimatedSprite tri, four, five;
	private AnimatedSprite play, sound;

	@Override
	public void createScene()
	{
		setBackground(new Background(1, 1, 1));
		createLogo();
		createPlayButton();
		createSoundButton();
		
		// createScene runs on the engine's side, so the banner's visibility is changed through the
		// activity's UI thread instead of directly.
		activity.runOnUiThread(new Runnable() 
		{
			public void run() 
			{
				GameActivity.adView.setVisibility(View.VISIBLE);
			}
		});
	}
	
	private void createLogo()
	{
		// The three logo sprites sit 120 apart in x around 225, all at y 600.
		tri = new AnimatedSprite(105, 600, resourcesManager.sTri, vbom);
		four = new AnimatedSprite(225, 600, resourcesManager.sFour, vbom);
		five = new AnimatedSprite(345, 600, resourcesManager.sFive, vbom);
		attachChild(tri);
		attachChild(four);
		attachChild(five);
	}
	
	private void createPlayButton()
	{
		// PLAY uses tile 0 of the menu tiles; the tests press it at (225, 350) and SOUND at (225,
		// 230).
		play = createButton(225, 350, 0, new Runnable()
		{
			public void run()
			{
				SceneManager.getInstance().createMenuScene();
			}
		});
	}
	
	private void createSoundButton()
	{
		// Tile 2 shows the sound on, tile 3 the sound off.
		sound = createButton(225, 230, UserData.getInstance().isMuted() ? 3 : 2, new Runnable()
		{
			public void run()
			{
				// The flag is flipped and stored first, and the tile is then set from the new
				// value, so the sprite always matches what is stored: muting gives true and tile
				// 3, unmuting gives false and tile 2.
				boolean muted = !UserData.getInstance().isMuted();
				UserData.getInstance().setMuted(muted);
				sound.setCurrentTileIndex(muted ? 3 : 2);
				// Only muting touches the music; nothing here resumes it on unmute, and
				// onResumeScene picks it up later once the flag is false.
				if(muted)
					resourcesManager.backgroundMusic.pause();
			}
		});
	}
	
	/**
	 * A button from the menu tiles, pressed and released as MainMenuScene's buttons are; onRelease
	 * runs once it has grown back to full size.
	 */
	private AnimatedSprite createButton(float x, float y, int tileIndex, final Runnable onRelease)
	{
		// An anonymous subclass, so each button carries its own touch handling and its own
		// onRelease.
		AnimatedSprite button = new AnimatedSprite(x, y, resourcesManager.sMenu, vbom)
		{
			@Override
			public boolean onAreaTouched(TouchEvent pTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) 
			{
				//down
				if(pTouchEvent.getAction() == TouchEvent.ACTION_DOWN)
				{
					// Over 0.2 s the button shrinks from scale 1 to 0.9 as the press feedback.
					this.registerEntityModifier(new ScaleModifier(0.2f, 1f, 0.90f));
				}
				
				//move
				if(pTouchEvent.getAction() == TouchEvent.ACTION_MOVE)
				{
					// Sliding the finger only grows the button back; no action runs.
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.90f, 1f));
				}
				
				//up
				if(pTouchEvent.getAction() == TouchEvent.ACTION_UP)
				{
					// The action runs in onModifierFinished, so it fires 0.2 s after the finger
					// lifts; GameTest.press idles 300 ms to cover this.
					this.registerEntityModifier(new ScaleModifier(0.2f, 0.90f, 1f){
						
						@Override
						protected void onModifierFinished(IEntity pItem) 
						{
							super.onModifierFinished(pItem);
							
							onRelease.run();
						}
					});
				}
				// Every action is consumed, including those that match none of the three cases
				// above.
				return true;
			}
		};
		// The tile picks which face of the shared menu tiles the button shows.
		button.setCurrentTileIndex(tileIndex);
		
		// Without the touch area onAreaTouched is never called. Attach order gives the child
		// indices: tri 0, four 1, five 2, play 3, sound 4, and the tests read the sound button as
		// child 4.
		this.registerTouchArea(button);
		this.attachChild(button);
		return button;
	}
	
	@Override
	public void onBackKeyPressed()
	{
		// Leaves the game; GameActivity.onDestroy pauses the sounds and ends the process.
		activity.finish();
	}
	
	@Override
	public SceneManager.SceneType getSceneType()
	{
		return SceneManager.SceneType.SCENE_SPLASH_LOGO;
	}
	
	@Override
	public void disposeScene()
	{
		// Each sprite is detached before it is disposed, and the scene itself goes last.
		tri.detachSelf();
		tri.dispose();
		four.detachSelf();
		four.dispose();
		five.detachSelf();
		five.dispose();
		play.detachSelf();
		play.dispose();
		sound.detachSelf();
		sound.dispose();
		this.detachSelf();
		this.dispose();
	}

	@Override
	public void onPauseScene() 
	{
		// Pausing always pauses the music, whether muted or not.
		resourcesManager.backgroundMusic.pause();
	}

	@Override
	public void onResumeScene() 
	{
		// A muted player gets no music back on resume.
		if(!UserData.getInstance().isMuted())
			resourcesManager.backgroundMusic.resume();
	}
	
	@Override
	public boolean onResultScene(int requestCode, int resultCode, Intent data) 
	{
		// No activity result is handled on the title, so false is returned for every request.
		return false;
	}

	@Override
	public void onDestroyScene() 
	{
		
	}
}

/*
 * Checks that both the on-screen back button at (30, 770) and the back key end a running game and
 * bring back the title. In each case the run sound stops and the player's texture is unloaded.
 * After the button, the score also stops counting and the title's texture is loaded again. The
 * back key in the game leaves the activity running, unlike on the title.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.andengine.opengl.texture.TextureManager;
import org.junit.Test;

public class GameBackTest extends GameTest {
	@Test
	public void backButtonAndBackKeyReturnToTheTitle() {
		launch();
		final TextureManager textures = activity.getTextureManager();
		final MainMenuScene game = play();
		tap(225, 500);
		assertTrue(resources.runSound.isPlaying());

		press(30, 770);
		final String score = game.scoreBig.getText().toString();
		// 1.6 s of real time was enough for the first point in FirstTapTest, so an unchanged score
		// shows that the old timer no longer posts.
		realTime(1600);
		assertEquals("the old run stops counting", score, game.scoreBig.getText().toString());
		assertTrue(scene() instanceof SplashLogoScene);
		assertFalse(resources.runSound.isPlaying());
		assertTrue(textures.isTextureLoaded(resources.sMenu.getTexture()));
		assertFalse(textures.isTextureLoaded(resources.mPlayer.getTexture()));

		play();
		tap(225, 500);
		key(KeyEvent.KEYCODE_BACK);
		assertTrue(scene() instanceof SplashLogoScene);
		assertFalse(resources.runSound.isPlaying());
		// The activity must not be finishing, because in the game the back key only returns to the
		// title.
		assertFalse(textures.isTextureLoaded(resources.mPlayer.getTexture()));
		assertFalse(activity.isFinishing());
	}
}

/*
 * Checks what PLAY leaves behind. The player's texture is loaded and the title's is unloaded, and
 * the game shows TAP TO PLAY. The background music plays looping at volume 0.3.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.opengl.texture.ITexture;
import org.junit.Test;

public class PlayTest extends GameTest {
	@Test
	public void playShowsTheGameWithItsMusicAndUnloadsTheTitle() {
		launch();
		// The title's texture is taken before PLAY so that its unloading can be checked
		// afterwards.
		final ITexture titleTexture = resources.sMenu.getTexture();

		final MainMenuScene game = play();

		assertTrue(activity.getTextureManager().isTextureLoaded(resources.mPlayer.getTexture()));
		assertFalse(activity.getTextureManager().isTextureLoaded(titleTexture));
		assertEquals("TAP TO PLAY", game.tap.getText());
		assertTrue(game.tap.isVisible());
		assertTrue(resources.backgroundMusic.isPlaying());
		assertTrue(resources.backgroundMusic.isLooping());
		assertEquals(0.3f, resources.backgroundMusic.getVolume(), 0);
	}
}

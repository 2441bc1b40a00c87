/*
 * Checks the timing of the splash. At 1900 ms the same splash is still current, and by 2100 ms the
 * title has replaced it. By then the splash is disposed and its texture unloaded, the title's
 * texture is loaded, the music, sounds and score font exist, and the banner is visible.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elbefen.amazingrun.GameActivity;
import com.elbefen.amazingrun.base.BaseScene;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.junit.Test;

public class SplashToTitleTest extends GameTest {
	@Test
	public void afterTwoSecondsTheTitleReplacesTheSplash() {
		start();
		final BaseScene splash = scene();
		final ITexture splashTexture = resources.splashRegion.getTexture();
		idle(1900);
		// At 1900 ms the splash must still be the same object, so the switch happens between 1900
		// and 2100 ms.
		assertSame(splash, scene());

		idle(200);
		final TextureManager textures = activity.getTextureManager();
		assertTrue(scene() instanceof SplashLogoScene);
		assertTrue(splash.isDisposed());
		assertFalse(textures.isTextureLoaded(splashTexture));
		assertTrue(textures.isTextureLoaded(resources.sMenu.getTexture()));
		assertNotNull(resources.backgroundMusic);
		assertNotNull(resources.arcSound);
		assertNotNull(resources.fScore);
		assertEquals(View.VISIBLE, GameActivity.adView.getVisibility());
	}
}

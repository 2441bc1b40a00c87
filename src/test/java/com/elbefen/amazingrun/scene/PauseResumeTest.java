package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.andengine.audio.BaseAudioEntity;
import org.junit.Test;

public class PauseResumeTest extends GameTest {
	@Test
	public void pauseAndTheHomeKeyPauseTheSoundsAndResumeResumesTheGame() {
		launch();
		final MainMenuScene game = play();
		tap(225, 500);
		tap(225, 500);

		controller.pause();
		assertTrue(resources.backgroundMusic.isPaused() && resources.runSound.isPaused());
		final float wheelY = game.wheel.getY();
		idle(500);
		assertTrue(game.wheel.getY() == wheelY);

		controller.resume();
		assertTrue(resources.backgroundMusic.isPlaying() && resources.runSound.isPlaying());
		idle(500);
		assertTrue(game.wheel.getY() < wheelY);

		assertTrue(resources.slideSound.isPlaying());
		key(KeyEvent.KEYCODE_HOME);
		for (final BaseAudioEntity sound : new BaseAudioEntity[] { resources.backgroundMusic, resources.slideSound, resources.deathSound, resources.runSound }) {
			assertFalse(sound.isPlaying());
		}
		assertTrue(resources.slideSound.isPaused());
	}
}

/*
 * Checks that pausing the activity pauses the music and the run sound, and that resuming brings
 * both back. The home key stops every sound, leaving the slide sound paused rather than stopped.
 * Back on the title, resume restarts the music; after SOUND has muted it, pause and resume leave
 * it off.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.andengine.audio.BaseAudioEntity;
import org.junit.Test;

public class PauseResumeTest extends GameTest {
	@Test
	public void pauseAndTheHomeKeyPauseTheSoundsAndResumeResumesThemUnlessMuted() {
		launch();
		play();
		tap(225, 500);
		// The second tap changes lanes, so the slide sound is playing before the home key.
		tap(225, 500);

		controller.pause();
		assertTrue(resources.backgroundMusic.isPaused() && resources.runSound.isPaused());

		controller.resume();
		assertTrue(resources.backgroundMusic.isPlaying() && resources.runSound.isPlaying());

		assertTrue(resources.slideSound.isPlaying());
		key(KeyEvent.KEYCODE_HOME);
		for (final BaseAudioEntity sound : new BaseAudioEntity[] { resources.backgroundMusic, resources.slideSound, resources.deathSound, resources.runSound }) {
			assertFalse(sound.isPlaying());
		}
		// Paused rather than stopped: the home key pauses the slide sound, so it can be resumed.
		assertTrue(resources.slideSound.isPaused());

		controller.pause();
		controller.resume();
		press(30, 770);
		assertTrue(scene() instanceof SplashLogoScene && resources.backgroundMusic.isPlaying());
		// This press mutes, so the music must not come back on the following resume.
		press(225, 230);
		controller.pause();
		controller.resume();
		assertFalse(resources.backgroundMusic.isPlaying());
	}
}

/*
 * Checks that a new run waits for its first tap, with the wheel held at y 900 and the player not
 * animating. The tap then sets the score to 0, hides the hint, starts the run animation with a
 * looping run sound and sets the wheel moving up. After 1.6 s of real time the score reads 1.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FirstTapTest extends GameTest {
	@Test
	public void firstTapStartsTheRun() {
		launch();
		final MainMenuScene game = play();
		idle(500);
		assertEquals(900, game.wheel.getY(), 0);
		assertFalse(game.player.isAnimationRunning());

		tap(225, 500);
		assertEquals("0", game.scoreBig.getText());
		assertFalse(game.tap.isVisible());
		assertEquals(155, game.player.getX(), 0);
		assertTrue(game.player.isAnimationRunning());
		assertTrue(resources.runSound.isPlaying());
		assertTrue(resources.runSound.isLooping());
		final float wheelY = game.wheel.getY();
		idle(500);
		// The wheel has already left 900 after the tap and keeps falling in y as looper time
		// passes.
		assertTrue(game.wheel.getY() < wheelY && wheelY < 900);

		// The score is driven by a real-time timer, so looper idling alone would not advance it.
		realTime(1600);
		assertEquals("1", game.scoreBig.getText());
	}
}

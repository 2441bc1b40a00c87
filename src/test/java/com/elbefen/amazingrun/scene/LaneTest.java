/*
 * Checks that taps after the first one step the player across the lanes from 155: 225, 295, back
 * to 225, 155, then 225 again. The y stays at 250, and only these steps play the slide sound.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LaneTest extends GameTest {
	@Test
	public void tapsStepThroughTheLanesAndBack() {
		launch();
		final MainMenuScene game = play();
		tap(225, 500);
		// The starting tap itself plays no slide sound.
		assertFalse(resources.slideSound.isPlaying());

		for (final float x : new float[] { 225, 295, 225, 155, 225 }) {
			tap(225, 500);
			assertEquals(x, game.player.getX(), 0);
			assertEquals(250, game.player.getY(), 0);
		}
		assertTrue(resources.slideSound.isPlaying());
	}
}

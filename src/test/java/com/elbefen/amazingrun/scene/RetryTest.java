/*
 * Checks that retry, pressed at (390, 450) after a hit, builds a new game scene. The new scene
 * waits for its first tap with the player visible at x 155. The old run's timer is gone, and a tap
 * starts the new run.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RetryTest extends GameTest {
	@Test
	public void retryStartsANewRun() {
		launch();
		final MainMenuScene game = play();
		tap(225, 500);
		runIntoWheel(game);
		idle(1000);

		press(390, 450);

		final MainMenuScene again = (MainMenuScene) scene();
		assertNotSame(game, again);
		assertTrue(again.tap.isVisible() && again.player.isVisible());
		assertEquals(155, again.player.getX(), 0);
		realTime(300);
		// java.util.Timer names its threads "Timer-" plus a number, so a count of 1 means only the
		// new run's timer thread is left.
		assertEquals("the old run's timer is stopped", 1, Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().startsWith("Timer-")).count());
		tap(225, 500);
		assertTrue(again.player.isAnimationRunning());
	}
}

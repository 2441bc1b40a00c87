/*
 * Runs into the first wheel once at least one point is scored, then checks the end of the run. The
 * run sound gives way to the death sound, the last child animates, and the SCORE and BEST labels
 * show. The score is also stored under "catagory". A second later the last child is hidden and
 * both labels have moved to x 390. Further taps leave the hidden player where it was.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class HitTest extends GameTest {
	@Test
	public void aHitEndsTheRunShowsTheResultAndStoresTheBest() {
		launch();
		final MainMenuScene game = play();
		tap(225, 500);
		realTime(1600);
		runIntoWheel(game);

		final int score = Integer.parseInt(game.scoreBig.getText().toString());
		assertTrue(score > 0);
		assertFalse(resources.runSound.isPlaying());
		assertTrue(resources.deathSound.isPlaying());
		// The sprite that animates on a hit is the scene's last child.
		final AnimatedSprite blood = (AnimatedSprite) game.getChildByIndex(game.getChildCount() - 1);
		assertTrue(blood.isVisible() && blood.isAnimationRunning());
		assertEquals("SCORE: " + score, game.score.getText());
		assertTrue(game.score.isVisible() && game.best.isVisible());
		// The stored best is read straight from the preferences file, using its key as spelled.
		assertEquals(score, activity.getSharedPreferences("GAME_USERDATA", 0).getInt("catagory", 0));

		idle(1000);
		assertFalse(blood.isVisible());
		assertEquals(390, game.score.getX(), 0);
		assertEquals(390, game.best.getX(), 0);

		final float x = game.player.getX();
		tap(225, 500);
		tap(225, 500);
		// Two taps after the hit leave x unchanged, so lane changes stop once the run has ended.
		assertEquals(x, game.player.getX(), 0);
		assertFalse(game.player.isVisible());
	}
}

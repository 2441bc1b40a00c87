package com.elbefen.amazingrun.scene;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.elbefen.amazingrun.GameActivity;
import com.elbefen.amazingrun.base.BaseScene;
import com.elbefen.amazingrun.manager.ResourcesManager;
import com.elbefen.amazingrun.manager.SceneManager;

import java.time.Duration;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Runs the game as a player would: one launch of GameActivity per test class (the game's
 * singletons expect a new process), engine time on the main looper, taps on its view.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	protected final ResourcesManager resources = ResourcesManager.getInstance();
	protected ActivityController<GameActivity> controller;
	protected GameActivity activity;

	/** Launches the game: the splash is on screen. */
	protected void start() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		activity = controller.get();
	}

	/** Launches the game and lets the splash pass: the title is on screen. */
	protected void launch() {
		start();
		idle(2100);
	}

	/** PLAY on the title: a run is on screen, its timer's first tick gone by, waiting for its first tap. */
	protected MainMenuScene play() {
		press(225, 350);
		realTime(200);
		return (MainMenuScene) scene();
	}

	protected BaseScene scene() {
		return SceneManager.getInstance().getCurrentScene();
	}

	protected void idle(final long pMillis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(pMillis));
	}

	/** Lets MainMenuScene's timer, which ticks in real time, go on, then runs what it posted. */
	protected void realTime(final long pMillis) {
		try {
			Thread.sleep(pMillis);
		} catch (final InterruptedException e) {
			throw new AssertionError(e);
		}
		idle(16);
	}

	/** A finger down and up at the scene's x, y, then a few frames. */
	protected void tap(final float pX, final float pY) {
		final View view = ((ViewGroup) GameActivity.adView.getParent()).getChildAt(0);
		final float x = pX / 450 * view.getWidth();
		final float y = (800 - pY) / 800 * view.getHeight();
		final long now = SystemClock.uptimeMillis();
		for (final int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
			final MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
		idle(50);
	}

	/** A tap on a button, and the time its release takes. */
	protected void press(final float pX, final float pY) {
		tap(pX, pY);
		idle(300);
	}

	protected void key(final int pKeyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, pKeyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, pKeyCode));
	}

	/** Steps into the first wheel's lane and waits, at most 3 s, for it to hit. */
	protected void runIntoWheel(final MainMenuScene pGame) {
		for (int i = 0; i < 4 && pGame.player.getX() != pGame.wheel.getX(); i++) {
			tap(225, 500);
		}
		for (int i = 0; i < 30 && pGame.player.isVisible(); i++) {
			idle(100);
		}
		assertFalse(pGame.player.isVisible());
	}
}

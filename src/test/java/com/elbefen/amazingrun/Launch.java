/*
 * Launches GameActivity under Robolectric, advances the main looper so that the engine's frames
 * carry the game past its splash, then prints the current scene. For each child it prints the
 * class, the tile or text, the position, the size and whether it is hidden, and then whether the
 * banner is shown. Nothing is asserted.
 */
package com.elbefen.amazingrun;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.elbefen.amazingrun.base.BaseScene;
import com.elbefen.amazingrun.manager.SceneManager;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start under Robolectric, its host here (mvn -q test -Dtest=Launch): launches
 * GameActivity, lets 2.5 s of engine time pass and prints the scene on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() {
		Robolectric.buildActivity(GameActivity.class).setup();
		// Looper time, not wall time: 2500 ms is enough to pass the splash, which gives way at
		// about 2 s in SplashToTitleTest.
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2500));

		final BaseScene scene = SceneManager.getInstance().getCurrentScene();
		System.out.println("On screen: " + scene.getClass().getSimpleName() + " (" + scene.getSceneType() + ")");
		for (int i = 0; i < scene.getChildCount(); i++) {
			final Entity child = scene.getChildByIndex(i);
			Class<?> type = child.getClass();
			// Anonymous subclasses, such as the title's buttons, have an empty simple name, so the
			// walk climbs to the first named class; the PLAY button prints as AnimatedSprite.
			while (type.isAnonymousClass()) {
				type = type.getSuperclass();
			}
			String shows = type.getSimpleName();
			if (child instanceof AnimatedSprite) {
				shows += " tile " + ((AnimatedSprite) child).getCurrentTileIndex();
			} else if (child instanceof Text) {
				shows += " '" + ((Text) child).getText() + "'";
			}
			// Each %.0f rounds to whole units, so a sprite at x 224.6 prints as 225.
			System.out.printf("  %s at (%.0f, %.0f), %.0f x %.0f%s%n", shows, child.getX(), child.getY(), child.getWidth(), child.getHeight(),
					child.isVisible() ? "" : ", hidden");
		}
		System.out.println("Banner: " + (GameActivity.adView.getVisibility() == View.VISIBLE ? "shown" : "hidden"));
	}
}

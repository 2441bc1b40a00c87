/*
 * Checks that the back key on the title finishes the activity, as SplashLogoScene.onBackKeyPressed
 * calls finish.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import org.junit.Test;

public class TitleBackKeyTest extends GameTest {
	@Test
	public void backKeyOnTheTitleLeavesTheGame() {
		launch();

		key(KeyEvent.KEYCODE_BACK);

		assertTrue(activity.isFinishing());
	}
}

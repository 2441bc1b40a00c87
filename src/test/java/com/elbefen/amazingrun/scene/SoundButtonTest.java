/*
 * Checks the mute flag behind the SOUND button, the title's child 4. Starting unmuted on tile 2,
 * three presses store true, false and true under "comeFromStart" and switch the tile between 3 and
 * 2. A run started muted then plays neither music nor run sound and sets the music volume to 0.
 * Its first tap still hides the hint.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;

public class SoundButtonTest extends GameTest {
	@Test
	public void soundTogglesTheStoredMuteAndAMutedRunStartsSilent() {
		launch();
		final SharedPreferences preferences = activity.getSharedPreferences("GAME_USERDATA", 0);
		// Child 4 is SOUND, the fifth child attached after the three logo sprites and PLAY.
		final AnimatedSprite sound = (AnimatedSprite) scene().getChildByIndex(4);
		assertEquals(2, sound.getCurrentTileIndex());

		press(225, 230);
		assertTrue(preferences.getBoolean("comeFromStart", false));
		assertEquals(3, sound.getCurrentTileIndex());
		press(225, 230);
		assertFalse(preferences.getBoolean("comeFromStart", true));
		assertEquals(2, sound.getCurrentTileIndex());
		// The third press leaves the game muted for the run below.
		press(225, 230);

		final MainMenuScene game = play();
		tap(225, 500);
		assertFalse(resources.backgroundMusic.isPlaying());
		assertEquals(0, resources.backgroundMusic.getVolume(), 0);
		assertFalse(resources.runSound.isPlaying());
		assertFalse(game.tap.isVisible());
	}
}

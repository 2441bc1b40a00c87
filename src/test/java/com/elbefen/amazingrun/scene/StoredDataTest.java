/*
 * Stores a best of 99 and the mute flag before launch, then checks that both are read back. SOUND
 * shows tile 3 and the game shows BEST: 99. A run that ends below 99 leaves 99 stored, and being
 * muted keeps every sound silent throughout.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.andengine.audio.BaseAudioEntity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StoredDataTest extends GameTest {
	@Test
	public void storedBestAndMuteOutliveARestartAndALowerScoreKeepsTheBest() {
		// commit writes synchronously, so the values are in place before launch reads them.
		RuntimeEnvironment.getApplication().getSharedPreferences("GAME_USERDATA", 0).edit().putInt("catagory", 99).putBoolean("comeFromStart", true).commit();
		launch();
		assertEquals(3, ((AnimatedSprite) scene().getChildByIndex(4)).getCurrentTileIndex());

		final MainMenuScene game = play();
		assertEquals("BEST: 99", game.best.getText());
		tap(225, 500);
		game.arc.move(-30);
		runIntoWheel(game);
		idle(2000);

		// The score from this short run is lower than 99, so the stored best is unchanged.
		assertEquals(99, activity.getSharedPreferences("GAME_USERDATA", 0).getInt("catagory", 0));
		for (final BaseAudioEntity sound : new BaseAudioEntity[] { resources.backgroundMusic, resources.slideSound, resources.arcSound, resources.runSound,
				resources.deathSound }) {
			assertFalse(sound.isPlaying());
		}
	}
}

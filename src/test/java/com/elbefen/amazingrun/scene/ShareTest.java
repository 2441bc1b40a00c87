/*
 * Registers two apps that answer a plain-text send, then plays a run into the first wheel. The
 * share buttons at (390, 500) and (390, 550) each start a chooser whose wrapped intent targets one
 * app and carries the score text. Once the active network is set to null, the first button starts
 * nothing and shows an error toast instead.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShareTest extends GameTest {
	@Test
	public void shareButtonsOpenTheChooserWithTheScore() {
		launch();
		// Each app gets its own ResolveInfo for the same ACTION_SEND text/plain intent, so both
		// match a share.
		for (final String app : new String[] { "com.twitter.android", "com.facebook.katana" }) {
			final ResolveInfo info = new ResolveInfo();
			info.activityInfo = new ActivityInfo();
			info.activityInfo.packageName = app;
			info.activityInfo.name = app + ".Share";
			info.nonLocalizedLabel = app;
			shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
		}
		final MainMenuScene game = play();
		tap(225, 500);
		runIntoWheel(game);
		idle(1000);
		final String score = game.scoreBig.getText().toString();

		press(390, 500);
		// getNextStartedActivity takes the chooser intent off the started queue; the intent it
		// wraps sits in EXTRA_INTENT.
		final Intent twitter = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.twitter.android", twitter.getComponent().getPackageName());
		assertTrue(twitter.getStringExtra(Intent.EXTRA_TEXT).startsWith("I've just scored " + score + " meters"));

		press(390, 550);
		final Intent facebook = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("com.facebook.katana", facebook.getComponent().getPackageName());
		assertTrue(facebook.getStringExtra(Intent.EXTRA_TEXT).endsWith("share.php?score=" + score));

		// A null active network makes the game treat the device as offline.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		press(390, 500);
		// Null means no activity was started by this press.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("ERROR: No Internet Connection!", ShadowToast.getTextOfLatestToast());
	}
}

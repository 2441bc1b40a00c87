/*
 * Checks the state right after start, before any looper time passes. SplashScene is current, the
 * activity asks for portrait with keep-screen-on, and a toast warns that multitouch is missing.
 * The banner is the last child of the frame that holds the render view, bottom-centred, with its
 * ad unit id set and still invisible. Over 550 ms the splash's second child fades from alpha 1 to
 * 0 while the splash stays current.
 */
package com.elbefen.amazingrun.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.elbefen.amazingrun.GameActivity;

import org.andengine.opengl.view.RenderSurfaceView;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LaunchTest extends GameTest {
	@Test
	public void launchShowsTheSplashUnderAFadeWithTheBannerOverTheGame() {
		start();

		assertTrue(scene() instanceof SplashScene);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
		// A non-zero result of the AND means the keep-screen-on bit is set among the window's
		// flags.
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("does NOT support MultiTouch"));

		final ViewGroup frame = (ViewGroup) GameActivity.adView.getParent();
		// The render view is the frame's first child and the banner its last, so the banner is
		// drawn over the game.
		assertTrue(frame.getChildAt(0) instanceof RenderSurfaceView);
		assertEquals(GameActivity.adView, frame.getChildAt(frame.getChildCount() - 1));
		assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) GameActivity.adView.getLayoutParams()).gravity);
		assertEquals("ca-app-pub-0000000000000000/0000000000", GameActivity.adView.getAdUnitId());
		assertEquals(View.INVISIBLE, GameActivity.adView.getVisibility());

		final SplashScene splash = (SplashScene) scene();
		// The 0.05 tolerance allows for a frame that may already have run before this read.
		assertEquals(1, splash.getChildByIndex(1).getAlpha(), 0.05f);
		idle(550);
		assertEquals(0, splash.getChildByIndex(1).getAlpha(), 0);
		assertTrue(scene() instanceof SplashScene);
	}
}

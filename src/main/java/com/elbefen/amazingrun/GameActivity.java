/*
 * Sets up an AndEngine game with a 450 by 800 portrait camera, a 60-frames-per-second engine,
 * music and sound, and a screen made of the render surface with a banner ad over its bottom edge.
 * Startup follows the engine callbacks in order: the shared ResourcesManager is prepared first,
 * then the splash scene is built and saved user data is loaded, and two seconds later the logo
 * splash scene is created. Once the game has loaded, later lifecycle, key and activity-result
 * events go to whatever scene SceneManager reports as current.
 */
package com.elbefen.amazingrun;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.heyzap.sdk.ads.HeyzapAds;
import com.elbefen.amazingrun.extras.UserData;
import com.elbefen.amazingrun.manager.ResourcesManager;
import com.elbefen.amazingrun.manager.SceneManager;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.engine.LimitedFPSEngine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.WakeLockOptions;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.controller.MultiTouch;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.activity.BaseGameActivity;

public class GameActivity extends BaseGameActivity {
	/**
	 * Kept so onCreateResources can give ResourcesManager the same camera the engine options were
	 * built with.
	 */
	private BoundCamera camera;
	private ResourcesManager resourcesManager;
	/**
	 * Static so other classes can reach the banner, which starts invisible in onSetContentView.
	 */
	public static AdView adView;

	public Engine onCreateEngine(EngineOptions pEngineOptions) {

		// Caps engine updates at 60 per second.
		return new LimitedFPSEngine(pEngineOptions, 60);
	}

	@Override

	public EngineOptions onCreateEngineOptions() {
		camera = new BoundCamera(0, 0, 450, 800);
		// The first argument turns on full-screen mode, and FillResolutionPolicy stretches the 450
		// by 800 camera over the whole screen, so the aspect ratio can change.
		EngineOptions engineOptions = new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), this.camera);
		engineOptions.getAudioOptions().setNeedsMusic(true).setNeedsSound(true);

		// Keep the screen on
		engineOptions.setWakeLockOptions(WakeLockOptions.SCREEN_ON);

		// Apply Rendering quality
		engineOptions.getRenderOptions().setDithering(true);

		// Apply Multi-touch support
		engineOptions.getTouchOptions().setNeedsMultiTouch(true);
		if (MultiTouch.isSupported(this)) {
			MultiTouch.isSupportedDistinct(this);
		} else {
			// Multi-touch stays requested in the options either way; the toast only informs the
			// user.
			Toast.makeText(this, "Sorry your device does NOT support MultiTouch!\n\n(Falling back to SingleTouch.)\n\nControls are placed at different vertical locations.", Toast.LENGTH_LONG).show();
		}
		return engineOptions;
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback) throws IOException {
		// Must run before any scene is built, because BaseScene's constructor reads engine,
		// activity, vbom and camera from this manager.
		ResourcesManager.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		resourcesManager = ResourcesManager.getInstance();
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback) throws IOException {
		SceneManager.getInstance().createSplashScene(pOnCreateSceneCallback);
		// Must come before any UserData setter is used, since the preferences editor is only
		// created in init.
		UserData.getInstance().init(this);
		HeyzapAds.start(this);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback) throws IOException {
		// The callback unregisters its own timer, so it fires once and the logo scene is created
		// only once.
		mEngine.registerUpdateHandler(new TimerHandler(2f, new ITimerCallback() {
			public void onTimePassed(final TimerHandler pTimerHandler) {
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SceneManager.getInstance().createSplashLogoScene();
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The pauses and System.exit happen only after the game has loaded; before that, only the
		// superclass teardown runs.
		if (isGameLoaded()) {
			resourcesManager.backgroundMusic.pause();
			resourcesManager.slideSound.pause();
			resourcesManager.deathSound.pause();
			resourcesManager.runSound.pause();
			System.exit(0);
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// The current scene decides what the back key does.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			SceneManager.getInstance().getCurrentScene().onBackKeyPressed();
		}
		if (keyCode == KeyEvent.KEYCODE_HOME) {
			resourcesManager.backgroundMusic.pause();
			resourcesManager.slideSound.pause();
			resourcesManager.deathSound.pause();
			resourcesManager.runSound.pause();
		}
		// Every key, back included, is reported as unhandled.
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Scenes receive pause and resume calls only after the game has loaded.
		if (isGameLoaded())
			SceneManager.getInstance().getCurrentScene().onPauseScene();
	}

	@Override
	protected synchronized void onResume() {
		super.onResume();
		// Requests garbage collection on each resume, before the scene resumes.
		System.gc();
		if (isGameLoaded())
			SceneManager.getInstance().getCurrentScene().onResumeScene();
	}

	@Override
	protected void onActivityResult(int pRequestCode, int pResultCode, Intent data) {
		if (isGameLoaded()) {
			// The superclass handler runs only when the current scene returns true; before the
			// game has loaded, the result is dropped.
			if (SceneManager.getInstance().getCurrentScene().onResultScene(pRequestCode, pResultCode, data))
				super.onActivityResult(pRequestCode, pResultCode, data);
		}
	}

	@SuppressLint("NewApi")
	@Override
	protected void onSetContentView() {
		super.onSetContentView();

		// Replaces the engine's default content view with a FrameLayout that holds the render
		// surface and the banner.
		FrameLayout frameLayout = new FrameLayout(this);
		final FrameLayout.LayoutParams adViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		adView.setAdSize(AdSize.BANNER);
		adView.setVisibility(View.INVISIBLE);
		adView.refreshDrawableState();
		AdRequest.Builder adBuilder = new AdRequest.Builder();
		adView.loadAd(adBuilder.build());
		// setLayerType exists only from Honeycomb, hence this check and the NewApi suppression.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// Draws the ad view in a software layer instead of with hardware acceleration.
			adView.setLayerType(AdView.LAYER_TYPE_SOFTWARE, null);
		}

		this.mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		adView.setBackgroundColor(Color.TRANSPARENT);
		final FrameLayout.LayoutParams surfaceViewLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
		surfaceViewLayoutParams.gravity = Gravity.CENTER;
		// Added before the ad view, so the FrameLayout draws the banner on top of the game
		// surface.
		frameLayout.addView(mRenderSurfaceView, surfaceViewLayoutParams);
		frameLayout.addView(adView, adViewLayoutParams);
		setContentView(frameLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.FILL));
	}

}

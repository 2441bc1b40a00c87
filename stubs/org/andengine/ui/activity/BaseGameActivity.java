// Stand-in for AndEngine, which no registry serves: the activity that hosts a game. onCreate builds the
// engine and applies its options; once the view is shown the game is created, once; the engine
// runs while the activity is resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;
import org.andengine.util.debug.Debug;

import java.io.IOException;

public abstract class BaseGameActivity extends Activity implements IGameInterface {
	protected Engine mEngine;
	protected RenderSurfaceView mRenderSurfaceView;
	private boolean mGameCreated, mGameLoaded;

	@Override
	protected void onCreate(final Bundle pSavedInstanceState) {
		super.onCreate(pSavedInstanceState);
		final EngineOptions engineOptions = onCreateEngineOptions();
		mEngine = onCreateEngine(engineOptions);
		if (engineOptions.isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
		if (engineOptions.getWakeLockOptions() != null) {
			getWindow().addFlags(engineOptions.getWakeLockOptions().getWindowFlags());
		}
		setRequestedOrientation(engineOptions.getScreenOrientation().getActivityInfoScreenOrientation());
		onSetContentView();
	}

	protected void onSetContentView() {
		mRenderSurfaceView = new RenderSurfaceView(this);
		mRenderSurfaceView.setRenderer(mEngine, this);
		setContentView(mRenderSurfaceView);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mEngine.start();
		if (!mGameCreated) {
			mGameCreated = true;
			// This stub has no GL surface, so game creation is posted to the view's queue and runs
			// once after the first resume; AndEngine instead starts it from its renderer when the
			// GL surface is created.
			mRenderSurfaceView.post(this::onCreateGame);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		mEngine.stop();
	}

	private void onCreateGame() {
		try {
			onCreateResources(() -> {
				try {
					onCreateScene(this::onSceneCreated);
				} catch (final IOException e) {
					Debug.e(e);
				}
			});
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	private void onSceneCreated(final Scene pScene) {
		mEngine.setScene(pScene);
		try {
			onPopulateScene(pScene, () -> mGameLoaded = true);
		} catch (final IOException e) {
			Debug.e(e);
		}
	}

	public boolean isGameLoaded() {
		return mGameLoaded;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mEngine.getVertexBufferObjectManager();
	}

	public TextureManager getTextureManager() {
		return mEngine.getTextureManager();
	}

	public FontManager getFontManager() {
		return mEngine.getFontManager();
	}
}

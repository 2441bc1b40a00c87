/*
 * Switches the engine between splash, splash-logo and menu scenes as one shared instance. It asks
 * ResourcesManager to load a scene's assets before building it and to release the previous scene's
 * textures after switching. createSplashLogoScene needs a splash scene and createMenuScene needs a
 * splash-logo scene, because each disposes the one before. Its engine field is copied from
 * ResourcesManager when this class is first used, so prepareManager must run earlier.
 */
package com.elbefen.amazingrun.manager;

import com.elbefen.amazingrun.base.BaseScene;
import com.elbefen.amazingrun.scene.MainMenuScene;
import com.elbefen.amazingrun.scene.SplashLogoScene;
import com.elbefen.amazingrun.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SceneManager {
	// ---------------------------------------------
	// SCENES
	// ---------------------------------------------

	private BaseScene splashScene;
	private BaseScene splashLogoScene;
	private BaseScene menuScene;
	private BaseScene loadingScene;

	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------

	private static final SceneManager INSTANCE = new SceneManager();

	/**
	 * Starts as SCENE_SPLASH because createSplashScene hands the splash to the engine through the
	 * callback, not through setScene, so the type is never set for it.
	 */
	private SceneType currentSceneType = SceneType.SCENE_SPLASH;

	/**
	 * Read once when the singleton is created; if prepareManager has not run by then this stays
	 * null and setScene(BaseScene) fails.
	 */
	private Engine engine = ResourcesManager.getInstance().engine;

	public enum SceneType {
		SCENE_SPLASH, SCENE_SPLASH_LOGO, SCENE_MENU, SCENE_LOADING,
	}

	private BaseScene currentScene;

	// ---------------------------------------------
	// FUNCTIONS
	// ---------------------------------------------

	public void setScene(BaseScene scene) {
		// The scene goes to the engine before the fields are updated; a null scene ends in
		// NullPointerException at getSceneType.
		engine.setScene(scene);
		currentScene = scene;
		currentSceneType = scene.getSceneType();
	}

	public void setScene(SceneType sceneType) {
		// Maps a type to the stored scene, which must already exist; setScene(SCENE_MENU) before
		// createMenuScene passes null into setScene(BaseScene).
		switch (sceneType) {
		case SCENE_SPLASH:
			setScene(splashScene);
			break;
		case SCENE_SPLASH_LOGO:
			setScene(splashLogoScene);
			break;
		case SCENE_MENU:
			setScene(menuScene);
			break;
		case SCENE_LOADING:
			setScene(loadingScene);
			break;
		default:
			break;
		}
	}

	// ---------------------------------------------
	// GETTERS AND SETTERS
	// ---------------------------------------------

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public SceneType getCurrentSceneType() {
		return currentSceneType;
	}

	public BaseScene getCurrentScene() {
		return currentScene;
	}

	// ---------------------------------------------
	// SPLASH SCREEN
	// ---------------------------------------------

	public void createSplashScene(IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
		ResourcesManager.getInstance().loadSplashScreen();
		
		splashScene = new SplashScene();
		currentScene = splashScene;
		
		// The engine shows the scene returned through this callback, so its textures are loaded
		// and it is built first.
		pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
	}

	// ---------------------------------------------
	// DISPOSE
	// ---------------------------------------------

	private void disposeSplashScene() {
		ResourcesManager.getInstance().unloadSplashScreen();
		
		// splashScene must not be null here, so this can run only once per splash scene.
		splashScene.disposeScene();
		splashScene = null;
	}
	
	private void disposeSplashLogoScene() {
		ResourcesManager.getInstance().unloadSplashLogoTextures();
		
		splashLogoScene.disposeScene();
		splashLogoScene = null;
	}

	// ---------------------------------------------
	// OTHERS
	// ---------------------------------------------
	
	public void createMenuScene() {
		ResourcesManager.getInstance().loadMenuResources();
		
		menuScene = new MainMenuScene();
		
		// The new menu becomes current before the splash-logo scene is disposed, so the engine
		// never holds a disposed scene.
		SceneManager.getInstance().setScene(menuScene);
		
		disposeSplashLogoScene();
	}
	
	public void createSplashLogoScene() {
		// Loads the splash-logo atlas, all audio and the fonts; createMenuScene loads no audio, so
		// this must come first.
		ResourcesManager.getInstance().loadSplashLogoResources();
		
		splashLogoScene = new SplashLogoScene();
		
		SceneManager.getInstance().setScene(splashLogoScene);
		disposeSplashScene();
	}

	public void loadSplashLogoSceneFromMenu(Engine mEngine) {
		// Re-uploads the atlas built by loadSplashLogoResources instead of rebuilding it, so
		// createSplashLogoScene must have run earlier.
		ResourcesManager.getInstance().loadSplashLogoTextures();

		splashLogoScene = new SplashLogoScene();
		
		setScene(splashLogoScene);
		// The menu is disposed and its atlas unloaded only after the switch; menuScene keeps
		// pointing at the disposed scene until a new menu is created.
		menuScene.disposeScene();
		ResourcesManager.getInstance().unloadMenuTextures();
	}

	public void loadSplashLogoSceneFromSelf(Engine mEngine) {
		// Shows a new menu scene but does not load the menu textures itself. The old one is disposed
		// first, which stops its timer.
		menuScene.disposeScene();
		// Relies on the menu atlas still being loaded from the previous menu.
		menuScene = new MainMenuScene();
		
		SceneManager.getInstance().setScene(menuScene);
	}
}

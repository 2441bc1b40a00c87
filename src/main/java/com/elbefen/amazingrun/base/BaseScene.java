/*
 * Base for game scenes: each takes the engine, activity, vertex buffer manager and camera from the
 * ResourcesManager singleton and then builds its content through createScene. Each scene must also
 * handle the back key, pause, resume, activity-result and disposal calls made on the current
 * scene.
 */
package com.elbefen.amazingrun.base;

import android.app.Activity;
import android.content.Intent;

import com.elbefen.amazingrun.manager.ResourcesManager;
import com.elbefen.amazingrun.manager.SceneManager;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene {
	protected ResourcesManager resourcesManager;
	protected Engine engine;
	protected Activity activity;
	protected VertexBufferObjectManager vbom;
	protected BoundCamera camera;

	public BaseScene() {
		this.resourcesManager = ResourcesManager.getInstance();
		this.engine = resourcesManager.engine;
		this.activity = resourcesManager.activity;
		this.vbom = resourcesManager.vbom;
		this.camera = resourcesManager.camera;
		// Runs inside this constructor, before subclass field initializers, so createScene must
		// not depend on them, and values it assigns to initialized fields get overwritten.
		createScene();
	}

	public abstract void createScene();

	public abstract void onBackKeyPressed();

	public abstract SceneManager.SceneType getSceneType();

	public abstract void disposeScene();

	public abstract boolean onResultScene(int pRequestCode, int pResultCode, Intent data);

	public abstract void onPauseScene();

	public abstract void onResumeScene();

	public abstract void onDestroyScene();
}

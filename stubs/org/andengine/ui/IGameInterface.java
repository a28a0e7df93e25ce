// Stand-in for AndEngine: the game lifecycle that the wallpaper service plays.
package org.andengine.ui;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;

/**
 * AndEngine's interface also declares onGameCreated, onPauseGame and onResumeGame, which are
 * omitted here.
 */
public interface IGameInterface {
	EngineOptions onCreateEngineOptions();

	void onCreateResources(OnCreateResourcesCallback callback) throws Exception;

	void onCreateScene(OnCreateSceneCallback callback) throws Exception;

	void onPopulateScene(Scene scene, OnPopulateSceneCallback callback) throws Exception;

	interface OnCreateResourcesCallback {
		void onCreateResourcesFinished();
	}

	interface OnCreateSceneCallback {
		void onCreateSceneFinished(Scene scene);
	}

	interface OnPopulateSceneCallback {
		void onPopulateSceneFinished();
	}
}

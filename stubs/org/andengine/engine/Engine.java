// Stand-in for AndEngine: holds the managers and the scene shown; no GL or update thread: what is
// run on the update thread waits for the next onUpdate.
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

import java.util.ArrayList;
import java.util.List;

public class Engine {
	private final TextureManager textureManager = new TextureManager();
	private final FontManager fontManager = new FontManager();
	private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<Runnable> updateThreadRunnables = new ArrayList<>();
	private Scene scene;

	public Engine(EngineOptions options) {
	}

	public TextureManager getTextureManager() {
		return textureManager;
	}

	public FontManager getFontManager() {
		return fontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return vertexBufferObjectManager;
	}

	public void setScene(Scene scene) {
		this.scene = scene;
	}

	public Scene getScene() {
		return scene;
	}

	public synchronized void runOnUpdateThread(Runnable runnable) {
		updateThreadRunnables.add(runnable);
	}

	/**
	 * Only the queued runnables run here; AndEngine's onUpdate also updates the scene.
	 */
	public void onUpdate(long nanosecondsElapsed) {
		List<Runnable> runnables;
		synchronized (this) {
			runnables = new ArrayList<>(updateThreadRunnables);
			updateThreadRunnables.clear();
		}
		for (Runnable runnable : runnables) {
			runnable.run();
		}
	}
}

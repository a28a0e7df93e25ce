// Stand-in for AndEngine's live-wallpaper extension: no GL; the wallpaper engine creates the game once, when its
// surface is created, as the real extension does on its GL thread.
package org.andengine.extension.ui.livewallpaper;

import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

public abstract class BaseLiveWallpaperService extends WallpaperService implements IGameInterface {
	private org.andengine.engine.Engine engine;

	@Override
	public void onCreate() {
		super.onCreate();
		engine = new org.andengine.engine.Engine(onCreateEngineOptions());
	}

	public org.andengine.engine.Engine getEngine() {
		return engine;
	}

	public TextureManager getTextureManager() {
		return engine.getTextureManager();
	}

	public FontManager getFontManager() {
		return engine.getFontManager();
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return engine.getVertexBufferObjectManager();
	}

	@Override
	public Engine onCreateEngine() {
		return new Engine() {
			private boolean created;

			@Override
			public void onSurfaceCreated(SurfaceHolder holder) {
				super.onSurfaceCreated(holder);
				if (created) {
					return;
				}
				created = true;
				try {
					// Each step runs in turn whether or not its callback is called; in AndEngine
					// the next step starts from the previous callback.
					onCreateResources(() -> { });
					onCreateScene(engine::setScene);
					onPopulateScene(engine.getScene(), () -> { });
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
	}
}

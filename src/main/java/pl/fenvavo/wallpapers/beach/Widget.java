package pl.fenvavo.wallpapers.beach;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.region.TextureRegion;

/**
 * A widget drawn on the wallpaper: it loads its resources, then attaches itself to the scene.
 */
public abstract class Widget{
	protected BaseLiveWallpaperService baseLiveWallpaperService;
	protected BitmapTextureAtlas atlas;
	protected TextureRegion textureRegion;
	protected Sprite sprite;

	/**
	 * WallpaperActivity calls this on every widget before any onCreateScene.
	 */
	public abstract void onCreateResources(BaseLiveWallpaperService wallpaperActivity);

	public abstract void onCreateScene(Scene scene, final BaseLiveWallpaperService context);
}

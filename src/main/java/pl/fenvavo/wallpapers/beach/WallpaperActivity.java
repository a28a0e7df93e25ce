/*
 * Runs the beach live wallpaper as an AndEngine service that owns a Battery and a Calls widget and
 * hands each lifecycle step to both. Both widgets load their resources before either builds its
 * part of the scene, and both are released on destroy. The camera is a fixed 800 by 1280 portrait
 * space that the widgets are placed in.
 */
package pl.fenvavo.wallpapers.beach;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;

/**
 * The live wallpaper service: it shows the battery widget and the missed-calls bottle.
 */
public class WallpaperActivity extends BaseLiveWallpaperService{
	private static final int CAMERA_WIDTH=800;
	private static final int CAMERA_HEIGHT=1280;
	public static WallpaperActivity wallpaperActivity;
	Battery battery=new Battery();
	Calls calls=new Calls();

	@Override
	public void onCreate(){
		// Set before super.onCreate so that the static reference is already in place for whatever
		// the base class's onCreate runs; a later service replaces it.
		wallpaperActivity=this;
		super.onCreate();
	}

	@Override
	public EngineOptions onCreateEngineOptions(){
		Camera camera=new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		return new EngineOptions(true, ScreenOrientation.PORTRAIT_FIXED, new FillResolutionPolicy(), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback callback){
		battery.onCreateResources(this);
		calls.onCreateResources(this);
		// This runs only after both widgets have loaded, because their sprites are built from
		// these textures in onCreateScene.
		callback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback callback){
		Scene scene=new Scene();
		// Battery attaches first, so its entities come before the bottle's in the scene's child
		// list.
		battery.onCreateScene(scene, this);
		calls.onCreateScene(scene, this);
		callback.onCreateSceneFinished(scene);
	}

	@Override
	public void onPopulateScene(Scene scene, OnPopulateSceneCallback callback){
		callback.onPopulateSceneFinished();
	}

	@Override
	public void onDestroy(){
		battery.onDestroy();
		calls.destroy();
		super.onDestroy();
	}
}

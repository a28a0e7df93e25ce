/*
 * Draws a battery gauge on a live-wallpaper scene: a sun animation behind, a striped fill, a frame
 * and a percent label, all placed from PositionSettings. onCreateResources loads the fonts and
 * textures, and onCreateScene then builds the sprites, reads the current charge from the sticky
 * ACTION_BATTERY_CHANGED broadcast and attaches everything. Later broadcasts reach
 * batteryReceiver, which passes the charge ratio to onBatteryStateChanged on the engine's update
 * thread to pick tiles and swap the label. Tapping the stripes toggles a details panel through
 * showSystem, and onDestroy and resume unregister and re-register the receiver.
 */
package pl.fenvavo.wallpapers.beach;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.util.FloatMath;
import android.util.Log;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.AutoWrap;
import org.andengine.entity.text.Text;
import org.andengine.entity.text.TextOptions;
import org.andengine.extension.ui.livewallpaper.BaseLiveWallpaperService;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.HorizontalAlign;
import org.andengine.util.debug.Debug;

public class Battery{
	protected Sprite batteryFrameSprite;
	protected BitmapTextureAtlas batteryFrameAtlas;
	protected TextureRegion batteryFrameRegion;
	private AnimatedSprite batterySprite;
	private AnimatedSprite batteryUnderSprite;
	private BuildableBitmapTextureAtlas batteryStripesAtlas;
	private TiledTextureRegion batteryStripesRegion;
	private BuildableBitmapTextureAtlas batteryUnderAtlas;
	private TiledTextureRegion batteryUnderRegion;
	/**
	 * Static, so these are shared by every Battery instance; text is replaced on each charge
	 * change rather than edited.
	 */
	static Font font;
	static Font detailsFont;
	static Text text;
	Scene scene;
	/**
	 * Last battery intent seen, read by showSystem for temperature, voltage, technology and
	 * status.
	 */
	Intent bateryStatus;
	/**
	 * True while the details panel is attached; showSystem flips it on each call.
	 */
	boolean showed=false;
	/**
	 * Indexed by the status extra minus one, so status 2 maps to "Charging" and 5 to "Full".
	 */
	String[] statusTab=new String[]{"Unknown","Charging","Discharging","Not charging","Full"};
	Text systemS;

	
	/**
	 * Shared by every percent label: centred and word-wrapped at 100 pixels.
	 */
	TextOptions tp=new TextOptions();

	public void onCreateResources(final BaseLiveWallpaperService context) {
		// Each font gets its own 256x256 atlas so the 43- and 30-pixel glyph sets do not share
		// texture space.
		ITexture fontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		ITexture detailsFontTexture = new BitmapTextureAtlas(context.getTextureManager(), 256, 256, TextureOptions.BILINEAR);

		// Must be set before createFromAsset, which resolves the font name under this folder.
		FontFactory.setAssetBasePath("font/");		
		font = FontFactory.createFromAsset(context.getFontManager(), fontTexture, context.getAssets(), "BPreplayBold_0.otf", 43, true, Color.parseColor("#fe2861"));
		font.load();
		detailsFont = FontFactory.createFromAsset(context.getFontManager(), detailsFontTexture, context.getAssets(), "BPreplayBold_0.otf", 30, true, Color.parseColor("#fe2861"));
		detailsFont.load();
		
		batteryFrameAtlas=new BitmapTextureAtlas(context.getTextureManager(), 466, 497);
        batteryFrameRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(batteryFrameAtlas, context.getAssets(), "battery/batteryBatery.png", 0, 0);
        batteryFrameAtlas.load();
        
        // Buildable atlases let the builder pack the tiled images; build has to run before load,
        // or the regions have no place in the texture.
        batteryStripesAtlas = new BuildableBitmapTextureAtlas(context.getTextureManager(), 1800, 800, TextureOptions.NEAREST);
		// 9 columns by 4 rows gives the 36 stripe tiles that onBatteryStateChanged indexes.
		batteryStripesRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(batteryStripesAtlas, context, "battery/battery.png", 9, 4);
		batteryUnderAtlas = new BuildableBitmapTextureAtlas(context.getTextureManager(), 1000, 1050, TextureOptions.NEAREST);
		// 2 by 2 gives the 4 sun frames, indexed 0 to 3.
		batteryUnderRegion = BitmapTextureAtlasTextureRegionFactory.createTiledFromAsset(batteryUnderAtlas, context, "battery/batterySun.png",2, 2);
		try {
			batteryStripesAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			batteryStripesAtlas.load();
			batteryUnderAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 0, 1));
			batteryUnderAtlas.load();
		} catch (ITextureAtlasBuilder.TextureAtlasBuilderException e) {
			Debug.e(e);
		}
	}

	public void onCreateScene(Scene scene, final BaseLiveWallpaperService context){	
		this.scene=scene;
		batteryFrameSprite=new Sprite(PositionSettings.batteryX, PositionSettings.batteryY, batteryFrameRegion, context.getVertexBufferObjectManager());
		// Offset 21,19 puts the stripes inside the frame drawn at the same base position.
		batterySprite=new AnimatedSprite(PositionSettings.batteryX+21, PositionSettings.batteryY+19, batteryStripesRegion, context.getVertexBufferObjectManager()){
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				Log.d("BATTERY", "CLICK!");
				// A tap brings a down and an up event; only the down toggles the panel.
				if(pSceneTouchEvent.isActionDown())
					showSystem(context);
				return super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX,
						pTouchAreaLocalY);
			}
		};
		batteryUnderSprite=new AnimatedSprite(PositionSettings.batteryX, PositionSettings.batteryY, batteryUnderRegion, context.getVertexBufferObjectManager());
		

		// Registering for this sticky broadcast returns the current battery intent at once, so
		// level and scale can be read before any broadcast arrives.
		bateryStatus=WallpaperActivity.wallpaperActivity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		
		tp.setHorizontalAlign(HorizontalAlign.CENTER);
		tp.setAutoWrapWidth(100f);
		tp.setAutoWrap(AutoWrap.WORDS);
		// For example level 87 and scale 100 give 0.87 × 100 = 87.0, shown as "87".
		int level = bateryStatus.getIntExtra("level", -1);
		int scale = bateryStatus.getIntExtra("scale", -1);
		float percent = ((float) level / scale) * 100.0f;
		text=new Text(PositionSettings.batteryX+65, PositionSettings.batteryY+90,font, ""+(int)percent,tp,WallpaperActivity.wallpaperActivity.getVertexBufferObjectManager());
		// Attach order is draw order: sun underneath, then stripes, frame, and the label on top.
		scene.attachChild(batteryUnderSprite);
		scene.attachChild(batterySprite);
		scene.attachChild(batteryFrameSprite);
		// Only the stripes take touches; their override toggles the details panel.
		scene.registerTouchArea(batterySprite);
		scene.attachChild(text);
		// animate then stopAnimation(n) holds a single tile: sun frame 3 and stripe tile 0 are
		// what onBatteryStateChanged picks at full charge.
		batteryUnderSprite.animate(100);
		batteryUnderSprite.stopAnimation(3);
		batterySprite.animate(100);
		batterySprite.stopAnimation(0);
		showed=false;
		resume();
	}
	
	/**
	 * If unregistering the receiver throws, the touch-area removal after it is skipped and the
	 * stack trace printed.
	 */
	public void onDestroy(){
		try{
			WallpaperActivity.wallpaperActivity.unregisterReceiver(batteryReceiver);
			scene.unregisterTouchArea(batterySprite);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Registers batteryReceiver with the wallpaper activity; any exception is printed and not
	 * rethrown.
	 */
	public void resume(){
		try{
			WallpaperActivity.wallpaperActivity.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
			scene.unregisterTouchArea(batteryFrameSprite);
		}
		catch(Exception e){
			e.printStackTrace();
		}
	}
	
	/**
	 * Keeps the latest intent for showSystem and forwards level/scale as a ratio.
	 */
	private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
		private int level;
		private int scale;
		@Override
		public void onReceive(Context paramContext, Intent intent) {
			bateryStatus=intent;
			// Copied into fields so the posted Runnable reads the values from this broadcast.
			level = intent.getIntExtra("level", -1);
			scale = intent.getIntExtra("scale", -1);
			// Broadcasts arrive on the main thread; the scene is changed on the engine's update thread.
			WallpaperActivity.wallpaperActivity.getEngine().runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					onBatteryStateChanged((float)level/scale);
				}
			});
		}
	};

	public void onBatteryStateChanged(float perc) {
		// 36 stripe tiles (filled from the end) and 4 sun frames follow the charge level
		int stripeTile=36-(int)FloatMath.ceil(36*perc);
		// Worked values: perc 0.5 gives stripe 36-18=18 and sun ceil(2)-1=1; perc 1.0 gives 0 and
		// 3; perc 0.01 gives 35 and 0.
		int sunFrame=((int)FloatMath.ceil(4*perc))-1;
		// The int cast below truncates, so 0.876 shows as "87".
		float percent=(perc*100);
		Text shown=text;
		text=new Text(PositionSettings.batteryX+65, PositionSettings.batteryY+90,font, ""+(int)percent,tp,WallpaperActivity.wallpaperActivity.getVertexBufferObjectManager());
		// A Text holds no more characters than it was made with, so the new one takes the place of
		// the one shown, if any.
		if(scene!=null && scene.detachChild(shown))
			scene.attachChild(text);
		if(batteryUnderSprite!=null)
			batteryUnderSprite.stopAnimation(sunFrame);
		if(batterySprite!=null)
			batterySprite.stopAnimation(stripeTile);
	}
	
	/**
	 * Each call toggles the panel: the first builds and attaches it, the next detaches it, so
	 * values are refreshed on every opening.
	 */
	public void showSystem(final BaseLiveWallpaperService context){
		if(!showed){
			// Android reports temperature in tenths of a degree Celsius and voltage in millivolts,
			// so 305 becomes 30.5 and 4123 becomes 4.123.
			float temp=bateryStatus.getIntExtra("temperature", -1)/10f;
			float volt=bateryStatus.getIntExtra("voltage", -1)/1000f;
			String technology=bateryStatus.getStringExtra("technology");
			int state=bateryStatus.getIntExtra("status", -1);
			String str="Temperature: "+temp+"\nVoltage: "+volt+"\nTechnology: "+technology+"\nState: "+statusTab[state-1];
			// The panel sits at a fixed 225,45, not at a PositionSettings position.
			systemS=new Text(225, 45, detailsFont, str,context.getVertexBufferObjectManager());
			scene.attachChild(systemS);
			showed=true;
		}
		else{
			scene.detachChild(systemS);
			showed=false;
		}
	}
	
}

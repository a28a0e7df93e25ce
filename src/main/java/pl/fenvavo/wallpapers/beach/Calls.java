/*
 * Shows a missed-call bottle on the wallpaper scene: an "off" sprite when no new missed calls
 * exist, an "on" sprite with a count otherwise, and a button sprite that opens the call log.
 * onCreateResources loads the font and textures, saves the service and registers
 * MissedCallsContentObserver on the call log; onCreateScene must come after it, since it uses what
 * was saved there. Each call-log change recounts through getMissedCalls and runs reloadScene on
 * the update thread, which detaches every visual and reattaches the set for the new count. destroy
 * removes the button's touch area and the observer.
 */
package pl.fenvavo.wallpapers.beach;

import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.graphics.Color;
import android.provider.CallLog;
import android.util.Log;

import org.andengine.entity.scene.Scene;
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
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.HorizontalAlign;

public class Calls extends Widget{
	static Font font;
	static Text text;
	protected Sprite spriteOn;
	protected BitmapTextureAtlas atlasOn;
	protected TextureRegion textureRegionOn;
	protected Sprite spriteBtn;
	/**
	 * Static so reloadScene and destroy reach the scene set in onCreateScene; reloadScene checks
	 * it for null.
	 */
	public static Scene scene;
	protected BitmapTextureAtlas atlasBtn;
	protected TextureRegion textureRegionBtn;
	/**
	 * Kept so destroy can unregister the same observer instance.
	 */
	protected MissedCallsContentObserver mcco;
	
	
	@Override
	public void onCreateResources(BaseLiveWallpaperService wallpaperActivity){
		
		ITexture fontTexture = new BitmapTextureAtlas(wallpaperActivity.getTextureManager(), 256, 256, TextureOptions.BILINEAR);
		
		FontFactory.setAssetBasePath("font/");		
		font = FontFactory.createFromAsset(wallpaperActivity.getFontManager(), fontTexture, wallpaperActivity.getAssets(), "BPreplayBold_0.otf", 44.65f, true, Color.parseColor("#fe2861"));
		font.load();
		
		
		// Saved for the observer, openCallApp and onCreateScene, which all go through this field.
		baseLiveWallpaperService=wallpaperActivity;
		// Both bottle images are 229x177 and drawn at the same point, so swapping them changes the
		// look in place.
		atlas=new BitmapTextureAtlas(baseLiveWallpaperService.getTextureManager(), 229, 177);
        textureRegion = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlas, baseLiveWallpaperService.getAssets(), "bottle/bottleoff.png", 0, 0);
        atlas.load();
        atlasOn=new BitmapTextureAtlas(baseLiveWallpaperService.getTextureManager(), 229, 177);
        textureRegionOn = BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasOn, baseLiveWallpaperService.getAssets(), "bottle/bottleon.png", 0, 0);
        atlasOn.load();
        atlasBtn=new BitmapTextureAtlas(baseLiveWallpaperService.getTextureManager(), 229, 87);
        textureRegionBtn=BitmapTextureAtlasTextureRegionFactory.createFromAsset(atlasBtn, baseLiveWallpaperService.getAssets(), "bottle/bottleBtn.png", 0, 0);
        atlasBtn.load();
        mcco = new MissedCallsContentObserver();
        
		// notifyForDescendants is true, so changes to single call-log rows under the URI also
		// trigger onChange.
		wallpaperActivity.getContentResolver().registerContentObserver(CallLog.Calls.CONTENT_URI, true, mcco);
        
	}
	public class MissedCallsContentObserver extends ContentObserver {
	    /**
	     * No Handler is given, so onChange is not posted to any looper; the scene change is posted
	     * to the engine instead.
	     */
	    public MissedCallsContentObserver() {
	        super(null);
	    } 
	    
	    @Override
	    public void onChange(boolean selfChange) {
	    	// Every call-log change triggers a full recount here and a scene rebuild on the engine's
	    	// update thread.
	    	final int missedCalls=getMissedCalls(baseLiveWallpaperService);
	    	baseLiveWallpaperService.getEngine().runOnUpdateThread(new Runnable() {
	    		@Override
	    		public void run() {
	    			reloadScene(missedCalls);
	    		}
	    	});
	    }
	}
	
	@Override
	public void onCreateScene(Scene scene,final BaseLiveWallpaperService context){
		Calls.scene=scene;
		int missedCall=getMissedCalls(baseLiveWallpaperService);
		sprite=new Sprite(PositionSettings.callsX, PositionSettings.callsY, textureRegion, context.getVertexBufferObjectManager());
		spriteOn=new Sprite(PositionSettings.callsX, PositionSettings.callsY, textureRegionOn, context.getVertexBufferObjectManager());
		// The button shares the bottle's origin; returning true from its touch handler consumes
		// every touch on it.
		spriteBtn=new Sprite(PositionSettings.callsX, PositionSettings.callsY, textureRegionBtn, context.getVertexBufferObjectManager()) {
			@Override
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX,float pTouchAreaLocalY) {
				// A tap brings a down and an up event; only the down opens the call log.
				if(pSceneTouchEvent.isActionDown())
					openCallApp();
				return true;
			}
		};
		TextOptions tp=new TextOptions();
		tp.setHorizontalAlign(HorizontalAlign.RIGHT);
		tp.setAutoWrapWidth(70f);
		tp.setAutoWrap(AutoWrap.WORDS);
		// "00" gives the label room for two characters, which later setText calls reuse; it is
		// right-aligned in 70 pixels starting 25 left of the bottle.
		text=new Text(PositionSettings.callsX-25, PositionSettings.callsY+5, font, "00", tp, context.getVertexBufferObjectManager());
		if(missedCall>0){
			scene.attachChild(spriteOn);
			scene.registerTouchArea(spriteBtn);
			text.setText(""+missedCall);
			scene.attachChild(text);
		}
		else{
			scene.attachChild(sprite);
			scene.registerTouchArea(sprite);
			scene.registerTouchArea(spriteBtn);
		}
		
	}
	
	public void reloadScene(int missedCallsCount){
		// Before onCreateResources and onCreateScene have run there is nothing to rebuild, so the
		// call does nothing.
		if(baseLiveWallpaperService!=null && scene!=null){
			// Every visual is detached whichever was attached, so both branches start from the
			// same empty state.
			scene.detachChild(sprite);
			scene.detachChild(spriteOn);
			scene.detachChild(text);
			scene.unregisterTouchArea(spriteBtn);
			if(missedCallsCount>0){
				scene.attachChild(spriteOn);
				scene.registerTouchArea(spriteOn);
				text.setText(""+missedCallsCount);
				scene.attachChild(text);
				scene.registerTouchArea(spriteBtn);
			}
			else{
				scene.attachChild(sprite);
				scene.registerTouchArea(sprite);
				scene.registerTouchArea(spriteBtn);
			}
		}
	}
	
	public void openCallApp(){
		Intent i = new Intent(Intent.ACTION_VIEW, CallLog.Calls.CONTENT_URI);
		// Starting an activity from a service context requires a new task.
		i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		baseLiveWallpaperService.startActivity(i);
	}
	
	public static int getMissedCalls(Context context) {
	    int count = 0;
		Cursor cursor = null;
		
		try {
		    // Reads every column of every call-log row, newest first.
		    cursor = context.getContentResolver().query(
		            CallLog.Calls.CONTENT_URI, 
		            null, null, null, 
		            android.provider.CallLog.Calls.DATE + " DESC");
		    while (cursor.moveToNext())
		    {
		        String callType = cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.TYPE));
		        String isCallNew = cursor.getString(cursor.getColumnIndex(android.provider.CallLog.Calls.NEW));
		        // A row counts only if it is missed and still new: rows (missed, new 1), (missed,
		        // new 0), (incoming, new 1) give a count of 1.
		        if((Integer.parseInt(callType) == CallLog.Calls.MISSED_TYPE) && Integer.parseInt(isCallNew)>0)
		        {
		            count+=1;
		        }
		    }
		} 
		catch (Exception e) 
		{
		    // Any failure, such as a null cursor or an unparsable column, is logged and the count
		    // reached so far is returned.
		    Log.e("ERROR: ", e.toString());
		}
		finally{
			// The cursor is closed on both the normal and the failing path.
			if(cursor!=null)
				cursor.close();
		}
		return count;
	}
	
	/**
	 * Each step runs only if its object was created, so calling this before onCreateScene or
	 * onCreateResources skips that step.
	 */
	public void destroy(){
		if(spriteBtn!=null)
			scene.unregisterTouchArea(spriteBtn);
		if(mcco!=null)
			baseLiveWallpaperService.getContentResolver().unregisterContentObserver(mcco);
	}
}

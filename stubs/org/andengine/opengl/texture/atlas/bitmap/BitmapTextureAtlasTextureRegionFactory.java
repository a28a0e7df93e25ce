// Stand-in for AndEngine: reads each asset, as the real factory does, so a missing one fails.
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

import java.io.IOException;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BitmapTextureAtlas atlas, AssetManager assetManager, String assetPath, int x, int y) {
		read(assetManager, assetPath);
		// Nothing is placed on the atlas; AndEngine adds the asset's bitmap there at x, y.
		return new TextureRegion();
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas atlas, Context context, String assetPath, int tileColumns, int tileRows) {
		read(context.getAssets(), assetPath);
		return new TiledTextureRegion();
	}

	private static void read(AssetManager assetManager, String assetPath) {
		try {
			assetManager.open(assetPath).close();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed to load asset: " + assetPath, e);
		}
	}
}

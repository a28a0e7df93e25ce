// Stand-in for AndEngine: reads the typeface from the asset, so a missing font fails.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class FontFactory {
	private static String assetBasePath = "";

	public static void setAssetBasePath(String assetBasePath) {
		FontFactory.assetBasePath = assetBasePath;
	}

	public static Font createFromAsset(FontManager fontManager, ITexture texture, AssetManager assetManager, String assetPath, float size, boolean antiAlias, int color) {
		Typeface.createFromAsset(assetManager, assetBasePath + assetPath);
		return new Font();
	}
}

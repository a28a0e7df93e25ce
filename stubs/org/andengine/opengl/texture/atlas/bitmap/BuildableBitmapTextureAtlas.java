// Stand-in for AndEngine: no texture is sent to GL, so building and loading do nothing.
package org.andengine.opengl.texture.atlas.bitmap;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableBitmapTextureAtlas implements ITexture {
	public BuildableBitmapTextureAtlas(TextureManager textureManager, int width, int height, TextureOptions textureOptions) {
	}

	public BuildableBitmapTextureAtlas build(ITextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas> builder)
			throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		// This returns without placing any source; AndEngine's build lays the sources out and can
		// throw.
		return this;
	}

	@Override
	public void load() {
	}
}

// Stand-in for AndEngine.
package org.andengine.opengl.texture.atlas.buildable.builder;

/**
 * There is no build method here, unlike AndEngine's interface.
 */
public interface ITextureAtlasBuilder<S, T> {
	class TextureAtlasBuilderException extends Exception {
	}
}

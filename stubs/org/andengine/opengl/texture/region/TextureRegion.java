// Stand-in for AndEngine.
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITextureRegion {
}

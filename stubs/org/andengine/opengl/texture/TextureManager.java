// Stand-in for AndEngine: nothing to manage without GL.
package org.andengine.opengl.texture;

public class TextureManager {
}

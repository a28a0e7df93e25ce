// Stand-in for AndEngine.
package org.andengine.opengl.font;

public interface IFont {
}

// Stand-in for AndEngine: no glyphs are drawn without GL, so load does nothing.
package org.andengine.opengl.font;

public class Font implements IFont {
	public void load() {
	}
}

// Stand-in for AndEngine: keeps the layout options; nothing is laid out without GL.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	private HorizontalAlign horizontalAlign = HorizontalAlign.LEFT;
	private float autoWrapWidth;
	private AutoWrap autoWrap = AutoWrap.NONE;

	public void setHorizontalAlign(HorizontalAlign horizontalAlign) {
		this.horizontalAlign = horizontalAlign;
	}

	public void setAutoWrapWidth(float autoWrapWidth) {
		this.autoWrapWidth = autoWrapWidth;
	}

	public void setAutoWrap(AutoWrap autoWrap) {
		this.autoWrap = autoWrap;
	}
}

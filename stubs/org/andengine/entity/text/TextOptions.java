// Stand-in for AndEngine: nothing is laid out without GL, so the options are taken and not kept.
package org.andengine.entity.text;

import org.andengine.util.HorizontalAlign;

public class TextOptions {
	public void setHorizontalAlign(HorizontalAlign horizontalAlign) {
	}

	public void setAutoWrapWidth(float autoWrapWidth) {
	}

	public void setAutoWrap(AutoWrap autoWrap) {
	}
}

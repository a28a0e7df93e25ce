// Stand-in for AndEngine.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

/**
 * AndEngine's interface also declares contains, which this stub omits.
 */
public interface ITouchArea {
	boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY);
}

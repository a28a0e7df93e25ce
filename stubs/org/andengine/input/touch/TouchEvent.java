// Stand-in for AndEngine: the touch that the engine hands to a touch area, with its action.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent {
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;

	private int action;

	/**
	 * Keeps only the action; AndEngine's event also keeps its coordinates.
	 */
	public static TouchEvent obtain(float x, float y, int action, int pointerID, MotionEvent motionEvent) {
		TouchEvent touchEvent = new TouchEvent();
		touchEvent.action = action;
		return touchEvent;
	}

	public boolean isActionDown() {
		return action == ACTION_DOWN;
	}
}

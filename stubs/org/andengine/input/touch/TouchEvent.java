// Stand-in for AndEngine: the touch that the engine hands to a touch area.
package org.andengine.input.touch;

public class TouchEvent {
}

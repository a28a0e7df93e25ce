// Stand-in for AndEngine.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	/**
	 * The arguments are dropped, unlike AndEngine, which keeps them.
	 */
	public EngineOptions(boolean fullscreen, ScreenOrientation screenOrientation, IResolutionPolicy resolutionPolicy, Camera camera) {
	}
}

// Stand-in for AndEngine: the surface is filled, whatever its ratio.
package org.andengine.engine.options.resolutionpolicy;

public class FillResolutionPolicy implements IResolutionPolicy {
}

package pl.fenvavo.wallpapers.beach;

/**
 * Where the widgets stand in the camera of WallpaperActivity: the battery at the top left, the
 * bottle below it on the right.
 */
public class PositionSettings{
	/**
	 * Camera units, in WallpaperActivity's 800 by 1280 portrait camera.
	 */
	public static float batteryX=40;
	public static float batteryY=60;
	public static float callsX=500;
	public static float callsY=700;
}

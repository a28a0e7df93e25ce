/*
 * Robolectric tests drive the wallpaper service through the stubbed engine. A sticky battery
 * broadcast and a faked call log go in, the surface is created, and then the scene's children,
 * touch areas and texts are checked. Broadcasts and call-log observers only queue their scene
 * changes, which appear once update runs the engine's queued runnables. Several tests therefore
 * assert before and after that call.
 */
package pl.fenvavo.wallpapers.beach;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.CallLog;

import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.fakes.RoboCursor;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
	private final Application app = RuntimeEnvironment.getApplication();
	private ServiceController<WallpaperActivity> controller;
	private WallpaperActivity service;
	private Scene scene;

	/** The device's battery: charging Li-ion at 28.5 degrees and 4.123 V. */
	private static Intent battery(int level) {
		// With scale 100 the level reads directly as a percentage, so level 57 shows as the text
		// 57.
		return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", level).putExtra("scale", 100)
				.putExtra("temperature", 285).putExtra("voltage", 4123).putExtra("technology", "Li-ion").putExtra("status", 2);
	}

	/** The system's call log, rows of (type, new). */
	private void callLog(Object[]... rows) {
		RoboCursor cursor = new RoboCursor();
		cursor.setColumnNames(Arrays.asList(CallLog.Calls.TYPE, CallLog.Calls.NEW));
		cursor.setResults(rows);
		// The service's content resolver must exist first, so this can run only after create.
		shadowOf(service.getContentResolver()).setCursor(CallLog.Calls.CONTENT_URI, cursor);
	}

	private void create() {
		// This is sent sticky and before the service is built, so the battery widget already gets
		// level 57 when it registers.
		app.sendStickyBroadcast(battery(57));
		controller = Robolectric.buildService(WallpaperActivity.class).create();
		service = controller.get();
	}

	private void showWallpaper() {
		// Creating the surface runs resources, scene and populate once; the holder is not used by
		// the stub.
		service.onCreateEngine().onSurfaceCreated(null);
		scene = service.getEngine().getScene();
		// The texts are attached through the update thread, so without this pass they would be
		// missing from the scene.
		update();
	}

	private void start(Object[]... rows) {
		create();
		// The cursor has to be in place before the scene is built, because the bottle is chosen
		// from the missed-call count at that point.
		callLog(rows);
		showWallpaper();
	}

	/** One pass of the engine's update thread. */
	private void update() {
		service.getEngine().onUpdate(0);
	}

	/** A tap: a down and an up event. */
	private static void tap(ITouchArea area) {
		area.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_DOWN, 0, null), 0, 0);
		area.onAreaTouched(TouchEvent.obtain(0, 0, TouchEvent.ACTION_UP, 0, null), 0, 0);
	}

	private AnimatedSprite stripes() {
		// Child order follows attach order: the sun is at 0, the stripes at 1 and the frame at 2.
		return (AnimatedSprite) scene.getChildByIndex(1);
	}

	private AnimatedSprite sun() {
		return (AnimatedSprite) scene.getChildByIndex(0);
	}

	private ITouchArea bottleButton() {
		// The bottle button is registered after the stripes, so it is the last touch area.
		return scene.getTouchAreas().get(scene.getTouchAreas().size() - 1);
	}

	@Test
	public void startShowsBothWidgetsAndDestroyReleasesThem() {
		start(new Object[] {3, 1});
		assertSame(service, WallpaperActivity.wallpaperActivity);
		// Six children with one missed call: sun, stripes, frame, the lit bottle, its count text,
		// then the battery's text.
		assertEquals(6, scene.getChildCount());
		assertSame(service.battery.batteryFrameSprite, scene.getChildByIndex(2));
		assertSame(service.calls.spriteOn, scene.getChildByIndex(3));
		assertSame(Battery.text, scene.getChildByIndex(5));
		assertSame(service.calls.spriteBtn, bottleButton());

		// After destroy the widgets stop following changes: a full battery leaves the stripes at
		// tile 15, and the bottle is no longer a touch area.
		controller.destroy();
		app.sendBroadcast(battery(100));
		shadowOf(Looper.getMainLooper()).idle();
		update();
		assertEquals(15, stripes().getCurrentTileIndex());
		assertFalse(scene.getTouchAreas().contains(service.calls.spriteBtn));
	}

	@Test
	public void batteryLevelFollowsBroadcasts() {
		start();
		// 57 of 100: tile 36 - ceil(20.52) = 15, sun frame ceil(2.28) - 1 = 2.
		assertEquals("57", Battery.text.getText());
		assertEquals(15, stripes().getCurrentTileIndex());
		assertEquals(2, sun().getCurrentTileIndex());
		int children = scene.getChildCount();

		app.sendBroadcast(battery(100));
		shadowOf(Looper.getMainLooper()).idle();
		// The scene changes on the engine's update thread, not on the broadcast's.
		assertEquals("57", Battery.text.getText());
		update();
		assertEquals("100", Battery.text.getText());
		// For 100 of 100 the stripes tile is 36 - 36 = 0, and the sun frame is ceil(4.0) - 1 = 3.
		assertEquals(0, stripes().getCurrentTileIndex());
		assertEquals(3, sun().getCurrentTileIndex());
		// The text is updated in place rather than attached again, so it stays the last child.
		assertEquals(children, scene.getChildCount());
		assertSame(Battery.text, scene.getChildByIndex(children - 1));
	}

	@Test
	public void batteryBroadcastBeforeSceneDoesNoHarm() {
		create();
		// A change that arrives before any scene exists must not throw; the text still comes from
		// the sticky 57 once the wallpaper shows.
		service.battery.onBatteryStateChanged(0.5f);
		showWallpaper();
		// Five children, one fewer than with a missed call, because a plain bottle gets no count
		// text.
		assertEquals(5, scene.getChildCount());
		assertEquals("57", Battery.text.getText());
	}

	@Test
	public void touchOnStripesTogglesDetails() {
		start();
		int children = scene.getChildCount();
		ITouchArea stripes = scene.getTouchAreas().get(0);
		assertSame(stripes(), stripes);

		tap(stripes);
		// The details text is attached as a new last child, and the second tap detaches it again.
		Text details = (Text) scene.getChildByIndex(children);
		assertEquals("Temperature: 28.5\nVoltage: 4.123\nTechnology: Li-ion\nState: Charging", details.getText());

		tap(stripes);
		assertEquals(children, scene.getChildCount());
	}

	@Test
	public void missedCallsShowOnBottleWithCount() {
		// Only rows with type 3 (CallLog.Calls.MISSED_TYPE) and new 1 count, so these four rows
		// give 2.
		start(new Object[] {3, 1}, new Object[] {1, 1}, new Object[] {3, 0}, new Object[] {3, 1});
		assertEquals("2", Calls.text.getText());
		assertTrue(scene.getTouchAreas().contains(service.calls.spriteBtn));
		assertSame(Calls.text, scene.getChildByIndex(4));
		assertSame(service.calls.spriteOn, scene.getChildByIndex(3));
	}

	@Test
	public void noCallLogShowsPlainBottle() {
		create();
		showWallpaper();
		// No cursor is registered for the call log, so the count is 0 and the plain bottle takes
		// the index that spriteOn holds otherwise.
		assertEquals(0, Calls.getMissedCalls(service));
		assertSame(service.calls.sprite, scene.getChildByIndex(3));
	}

	@Test
	public void callLogChangeRebuildsBottle() {
		start(new Object[] {3, 1});
		callLog(new Object[] {3, 0});
		service.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
		// The scene changes on the engine's update thread, not on the observer's.
		assertSame(service.calls.spriteOn, scene.getChildByIndex(3));
		update();
		assertSame(service.calls.sprite, scene.getChildByIndex(scene.getChildCount() - 1));
		// detachChild returns false here, which proves the count text was already removed along
		// with the lit bottle.
		assertFalse(scene.detachChild(Calls.text));

		callLog(new Object[] {3, 1}, new Object[] {3, 1}, new Object[] {3, 1});
		service.getContentResolver().notifyChange(CallLog.Calls.CONTENT_URI, null);
		update();
		assertEquals("3", Calls.text.getText());
		// The lit bottle is attached again with its text after it, so it sits second from last.
		assertSame(service.calls.spriteOn, scene.getChildByIndex(scene.getChildCount() - 2));
	}

	@Test
	public void touchOnBottleButtonOpensCallLog() {
		start();
		tap(bottleButton());
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(CallLog.Calls.CONTENT_URI, opened.getData());
		assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
		// A tap, down then up, opens the call log exactly once.
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}

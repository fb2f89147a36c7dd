/*
 * Checks resource-string lookup by name and the keep-screen-on window flag against a Robolectric
 * activity.
 */
package com.brasalia.xmlm.ane;

import static com.brasalia.xmlm.ane.AirRuntimeExample.call;
import static com.brasalia.xmlm.ane.AirRuntimeExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.WindowManager;

import com.adobe.fre.FREContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ResAndScreenTest {
	@Test
	public void getResStringGivesTheStringOfTheNameOrNull() throws Exception {
		FREContext context = start();
		assertEquals("XMLM", call(context, "GetResString", "app_name").getAsString());
		assertEquals("1.0.0", call(context, "GetResString", "app_version").getAsString());
		// An unknown name gives a null result instead of an exception.
		assertNull(call(context, "GetResString", "no_such_string"));
	}

	@Test
	public void flagKeepScreenOnSetsTheWindowFlagAndOffClearsIt() throws Exception {
		// The test builds its own activity so it can read that same activity's window flags after
		// the calls.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FREContext context = start(activity);
		call(context, "FlagKeepScreenOn");
		assertTrue(keepsScreenOn(activity));
		call(context, "FlagKeepScreenOff");
		assertFalse(keepsScreenOn(activity));
	}

	private static boolean keepsScreenOn(Activity activity) {
		// Keep-screen-on is a single bit within the window's flags, so it is masked out and tested
		// for nonzero.
		return (activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0;
	}
}

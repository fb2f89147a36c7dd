/*
 * Checks the debug-log switch and the log functions by reading what Robolectric's ShadowLog
 * captured under XMLMANE, the tag that LogUtil writes with.
 */
package com.brasalia.xmlm.ane;

import static com.brasalia.xmlm.ane.AirRuntimeExample.call;
import static com.brasalia.xmlm.ane.AirRuntimeExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.adobe.fre.FREContext;
import com.brasalia.xmlm.common.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DebugLogTest {
	/**
	 * Returns each captured line as its numeric priority followed by its message, then clears the
	 * log so the next read sees only new entries.
	 */
	private static List<String> logged() {
		List<String> lines = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("XMLMANE")) {
			lines.add(item.type + " " + item.msg);
		}
		ShadowLog.clear();
		return lines;
	}

	@Test
	public void initDebugLogEnableSetsTheSwitchFromTheConfig() throws Exception {
		ConfigManagerTest.writeConfig("serverPort=9000\ndebugLog=true\n");
		FREContext context = start();
		// Turning the switch off first shows that InitDebugLogEnable sets it from debugLog=true
		// instead of keeping an earlier value.
		call(context, "SetDebugLogEnable", "false");
		assertTrue(call(context, "InitDebugLogEnable").getAsBool());
		assertTrue(LogUtil.D);
	}

	@Test
	public void debugAndInfoAreLoggedOnlyWhileTheSwitchIsOnAndErrorsAlways() throws Exception {
		FREContext context = start();
		call(context, "SetDebugLogEnable", "true");
		call(context, "LogD", "d1");
		call(context, "LogI", "i1");
		call(context, "SetDebugLogEnable", "false");
		call(context, "LogD", "d2");
		call(context, "LogI", "i2");
		call(context, "LogE", "e2");
		// d2 and i2 are dropped because the switch is off by then, while the error is still
		// logged.
		assertEquals(List.of(Log.DEBUG + " d1", Log.INFO + " i1", Log.ERROR + " e2"), logged());
	}

	@Test
	public void aCallWithAMissingOrWrongArgumentIsLoggedAsAnError() throws Exception {
		FREContext context = start();
		// With no argument at all, LogE itself fails, and that failure is logged as an error.
		call(context, "LogE");
		// yes is passed as a string rather than a boolean, so the call fails, logs an error, and
		// leaves the switch off.
		call(context, "SetDebugLogEnable", "yes");
		assertFalse(LogUtil.D);
		List<String> lines = logged();
		assertEquals(2, lines.size());
		assertTrue(lines.get(0).startsWith(Log.ERROR + " "));
		assertTrue(lines.get(1).startsWith(Log.ERROR + " "));
	}
}

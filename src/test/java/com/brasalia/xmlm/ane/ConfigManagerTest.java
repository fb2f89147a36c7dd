/*
 * Checks how the extension reads xmlm.config from the app's external files folder. Each test
 * writes the file, then starts a new extension through AirRuntimeExample.start and calls its
 * functions by name. Because start clears ConfigManager's static instance, every start reads the
 * file again. The tests cover a missing file, address values, a port that is not a number, and the
 * defaults of the boolean switches.
 */
package com.brasalia.xmlm.ane;

import static com.brasalia.xmlm.ane.AirRuntimeExample.call;
import static com.brasalia.xmlm.ane.AirRuntimeExample.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.adobe.fre.FREContext;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
	/**
	 * Package-visible so that DebugLogTest can write the same file into the app-specific external
	 * files folder.
	 */
	static void writeConfig(String text) throws Exception {
		writeConfig(RuntimeEnvironment.getApplication().getExternalFilesDir(null), text);
	}

	private static void writeConfig(File folder, String text) throws Exception {
		Files.write(new File(folder, "xmlm.config").toPath(), text.getBytes("UTF-8"));
	}

	@Test
	public void withNoConfigFileInTheAppsFolderTheConfigDoesNotExist() throws Exception {
		// A file in the shared external storage root has to be ignored, because only the app's own
		// folder counts.
		writeConfig(Environment.getExternalStorageDirectory(), "serverIp=127.0.0.2\nserverPort=9000\n");
		FREContext context = start();
		assertFalse(call(context, "GetConfigExists").getAsBool());
		for (String getter : new String[] {"GetServerIp", "GetServerPort", "GetWebLogin", "GetWebPayment",
				"GetParamUseGuide", "GetParamPayDebug", "GetParamUsePlatform", "GetParamHasMovie"}) {
			// With no config, every getter returns null instead of a default value, and the
			// getter's name labels the failing assertion.
			assertNull(getter, call(context, getter));
		}
	}

	@Test
	public void addressesAreReadFromTheConfigFile() throws Exception {
		writeConfig("serverIp=127.0.0.1\nserverPort=9000\nwebLogin=http://127.0.0.1/login\nwebPayment=http://127.0.0.1/pay\n");
		FREContext context = start();
		assertTrue(call(context, "GetConfigExists").getAsBool());
		assertEquals("127.0.0.1", call(context, "GetServerIp").getAsString());
		// The port comes back as a number, so it is compared through toString, because getAsString
		// would throw on a value that is not a string.
		assertEquals("9000", call(context, "GetServerPort").toString());
		assertEquals("http://127.0.0.1/login", call(context, "GetWebLogin").getAsString());
		assertEquals("http://127.0.0.1/pay", call(context, "GetWebPayment").getAsString());

		// Writing the file again and restarting shows that each start rereads it. A port that
		// cannot be parsed falls back to 0, while the other keys still load.
		writeConfig("serverIp=127.0.0.1\nserverPort=port\nwebLogin=http://127.0.0.1/login\n");
		context = start();
		assertEquals("0", call(context, "GetServerPort").toString());
		assertEquals("http://127.0.0.1/login", call(context, "GetWebLogin").getAsString());
	}

	@Test
	public void guideAndPlatformAreOnUnlessFalseAndPayDebugAndMovieOnlyWhenTrue() throws Exception {
		// Values are matched as exact lowercase words. useGuide=no is not false, so the guide
		// stays on, and usePlatform is absent, so it stays on as well. Neither yes nor TRUE turns
		// payDebug or hasMovie on.
		writeConfig("serverPort=9000\nuseGuide=no\npayDebug=yes\nhasMovie=TRUE\n");
		FREContext context = start();
		assertTrue(call(context, "GetParamUseGuide").getAsBool());
		assertTrue(call(context, "GetParamUsePlatform").getAsBool());
		assertFalse(call(context, "GetParamPayDebug").getAsBool());
		assertFalse(call(context, "GetParamHasMovie").getAsBool());

		writeConfig("serverPort=9000\nuseGuide=false\npayDebug=true\nusePlatform=false\nhasMovie=true\n");
		context = start();
		assertFalse(call(context, "GetParamUseGuide").getAsBool());
		assertFalse(call(context, "GetParamUsePlatform").getAsBool());
		assertTrue(call(context, "GetParamPayDebug").getAsBool());
		assertTrue(call(context, "GetParamHasMovie").getAsBool());
	}
}

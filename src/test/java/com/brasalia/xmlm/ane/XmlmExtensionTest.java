/*
 * Checks that a started context registers exactly these seventeen function names, no more and no
 * fewer, since the key sets are compared as sets.
 */
package com.brasalia.xmlm.ane;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XmlmExtensionTest {
	@Test
	public void theStartedContextOffersEveryFunction() throws Exception {
		// Adding, removing or renaming a function in the context means updating this list.
		assertEquals(new HashSet<>(Arrays.asList("GetConfigExists", "GetServerIp", "GetServerPort",
				"GetWebLogin", "GetWebPayment", "GetParamUseGuide", "GetParamPayDebug",
				"GetParamUsePlatform", "GetParamHasMovie", "InitDebugLogEnable", "SetDebugLogEnable",
				"LogD", "LogI", "LogE", "GetResString", "FlagKeepScreenOn", "FlagKeepScreenOff")), AirRuntimeExample.start().getFunctions().keySet());
	}
}

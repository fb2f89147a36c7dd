package com.brasalia.xmlm.ane;

import static org.junit.Assert.assertFalse;

import com.adobe.fre.FREContext;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {
	@Before
	public void forgetTheConfig() throws Exception {
		java.lang.reflect.Field instance = ConfigManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void withNoConfigFileTheConfigDoesNotExist() throws Exception {
		FREContext context = new XmlmContext();
		assertFalse(context.getFunctions().get("GetConfigExists").call(context, null).getAsBool());
	}
}

package com.brasalia.xmlm.ane;

import android.app.Activity;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;
import com.adobe.fre.FREObject;
import com.brasalia.xmlm.common.LogUtil;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the AIR runtime, which these machines lack (Robolectric is the Android host): creates the
 * initializer that extension.xml names, initialize(), createContext(""), hands the context an
 * activity, and makes ActionScript's ExtensionContext.call(name, args...) through getFunctions().
 * <pre>
 * mvn -q test -Dtest=AirRuntimeExample -Dconfig=xmlm.config -Dcalls="GetConfigExists;LogD hello"
 * </pre>
 * -Dconfig: a file copied to the app's external files folder as xmlm.config; -Dcalls: ";" between
 * calls, a space before each argument. The tests start the extension through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class AirRuntimeExample {
	private static FREExtension extension;

	/** Starts the extension in the activity, with the static fields of a new app process. */
	static FREContext start(Activity activity) throws Exception {
		// Clears the ConfigManager singleton and the debug switch, so each start reads the config
		// file again, as a new process would.
		Field instance = ConfigManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
		LogUtil.D = false;

		// Read relative to the working directory, so the test must run from the folder that holds
		// extension.xml.
		String descriptor = new String(Files.readAllBytes(Paths.get("extension.xml")), "UTF-8");
		Matcher initializer = Pattern.compile("<initializer>\\s*(\\S+?)\\s*</initializer>").matcher(descriptor);
		// The result of find() is not checked; with no initializer element, group(1) throws
		// IllegalStateException.
		initializer.find();
		extension = (FREExtension) Class.forName(initializer.group(1)).getDeclaredConstructor().newInstance();
		extension.initialize();
		FREContext context = extension.createContext("");
		context.setActivity(activity);
		return context;
	}

	static FREContext start() throws Exception {
		return start(Robolectric.buildActivity(Activity.class).setup().get());
	}

	/** "true" and "false" become booleans, anything else a string. */
	static FREObject call(FREContext context, String name, String... args) throws Exception {
		FREObject[] argv = new FREObject[args.length];
		for (int i = 0; i < args.length; i++) {
			// The match is exact and case-sensitive: "true" becomes a boolean, while "True" or
			// "yes" stays a string.
			argv[i] = args[i].matches("true|false")
					? FREObject.newObject(Boolean.parseBoolean(args[i])) : FREObject.newObject(args[i]);
		}
		// An unknown function name gets null from the map and a NullPointerException here.
		return context.getFunctions().get(name).call(context, argv);
	}

	@Test
	public void run() throws Exception {
		String config = System.getProperty("config");
		if (config != null) {
			// Files.copy without REPLACE_EXISTING fails if xmlm.config is already in the folder.
			Files.copy(Paths.get(config), new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "xmlm.config").toPath());
		}
		FREContext context = start();
		for (String line : System.getProperty("calls", "").split(";")) {
			// Example: " LogD  hello " gives [LogD, hello]; an empty segment, such as the one
			// after a trailing ";", gives [""] and is skipped.
			String[] words = line.trim().split(" +");
			if (!words[0].isEmpty()) {
				String[] args = Arrays.copyOfRange(words, 1, words.length);
				System.out.println(words[0] + " " + Arrays.toString(args) + " -> " + call(context, words[0], args));
			}
		}
		context.dispose();
		extension.dispose();
	}
}

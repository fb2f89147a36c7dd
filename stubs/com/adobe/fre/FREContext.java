// Stand-in for the Adobe AIR runtime's Java API (the host supplies the real one); only what this extension calls.
package com.adobe.fre;

import android.app.Activity;

import java.util.Map;

/** An extension context: the functions that ActionScript calls, and the activity that the runtime runs in. */
public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	/** The runtime's part: hands the context the activity it runs in. */
	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Activity getActivity() {
		return activity;
	}

	/** "type.name", e.g. "string.app_name", read from the application's R class. */
	public int getResourceId(String resourceName) {
		int dot = resourceName.indexOf('.');
		try {
			return Class.forName(activity.getPackageName() + ".R$" + resourceName.substring(0, dot))
					.getField(resourceName.substring(dot + 1)).getInt(null);
		} catch (ReflectiveOperationException | RuntimeException e) {
			throw new IllegalArgumentException("no resource " + resourceName, e);
		}
	}
}

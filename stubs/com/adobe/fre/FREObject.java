// Stand-in for the Adobe AIR runtime's Java API (the host supplies the real one); only what this extension calls.
package com.adobe.fre;

/** A value passed between ActionScript and the extension. */
public class FREObject {
	private final Object value;

	private FREObject(Object value) {
		this.value = value;
	}

	public static FREObject newObject(String value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(int value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public static FREObject newObject(boolean value) throws FREWrongThreadException {
		return new FREObject(value);
	}

	public String getAsString() {
		return as(String.class);
	}

	public boolean getAsBool() {
		return as(Boolean.class);
	}

	/**
	 * A wrong type throws IllegalStateException here; AIR throws FRETypeMismatchException.
	 */
	private <T> T as(Class<T> type) {
		if (!type.isInstance(value)) {
			throw new IllegalStateException("not a " + type.getSimpleName() + ": " + value);
		}
		return type.cast(value);
	}

	@Override
	public String toString() {
		return String.valueOf(value);
	}
}

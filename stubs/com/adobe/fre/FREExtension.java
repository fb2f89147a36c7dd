// Stand-in for the Adobe AIR runtime's Java API (the host supplies the real one); only what this extension calls.
package com.adobe.fre;

/** The initializer that the extension descriptor names: the runtime creates it, then asks it for contexts. */
public interface FREExtension {
	void initialize();

	FREContext createContext(String contextType);

	void dispose();
}

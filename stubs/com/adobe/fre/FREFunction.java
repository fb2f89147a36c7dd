// Stand-in for the Adobe AIR runtime's Java API (the host supplies the real one); only what this extension calls.
package com.adobe.fre;

/** A native function that ActionScript calls by name. */
public interface FREFunction {
	FREObject call(FREContext context, FREObject[] args);
}

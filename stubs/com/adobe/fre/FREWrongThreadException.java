// Stand-in for the Adobe AIR runtime's Java API (the host supplies the real one); only what this extension calls.
package com.adobe.fre;

/** Thrown when the runtime's objects are touched from a thread other than the one calling the function. */
public class FREWrongThreadException extends Exception {
}

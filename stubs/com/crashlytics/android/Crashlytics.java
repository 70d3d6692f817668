/* Stand-in for the Crashlytics kit handed to Fabric.with: nothing is reported. */
package com.crashlytics.android;

public class Crashlytics {
}

// Stand-in for the Crashlytics kit: crash reports have nowhere to go here, so it does nothing.
package com.crashlytics.android;

public class Crashlytics {
}

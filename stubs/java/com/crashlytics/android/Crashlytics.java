/*
 * Stand-in for the Crashlytics kit, which no reachable registry serves. It reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}

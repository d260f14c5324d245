/*
 * Stand-in for Fabric's kit loader, which no reachable registry serves. Crash reporting is a
 * service that isn't rebuilt here: with() only accepts the kits that the app hands it.
 */
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}

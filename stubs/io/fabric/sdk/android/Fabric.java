// Stand-in for Fabric: it takes the kits the app starts with and does nothing else.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    public static void with(Context context, Object... kits) {
    }
}

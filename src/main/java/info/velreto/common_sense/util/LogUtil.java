/*
 * Sends debug, warning and error messages to Android's log under one fixed tag; each message must
 * be non-null, because toString is called on it.
 */
package info.velreto.common_sense.util;

import android.util.Log;

public class LogUtil {

    private static final String TAG = "SAMPLESOFT";

    public static void d(Object message) {
        Log.d(TAG, message.toString());
    }

    public static void w(Object message) {
        Log.w(TAG, message.toString());
    }

    public static void e(Object message) {
        Log.e(TAG, message.toString());
    }

}

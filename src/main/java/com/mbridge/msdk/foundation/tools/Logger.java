/*
 * Forwards debug and info messages unchanged to android.util.Log under the caller's tag.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

/** Logs to android.util.Log. */
public class Logger {
    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}

/*
 * Sends debug-level messages to Android's log under one fixed tag.
 */
package logging;

import android.util.Log;

/**
 * Writes the module's log lines to Android's log under one tag.
 */
public class LogUtil {
    public static void log(String msg) {
        Log.d("NotificationCommon", msg);
    }
}

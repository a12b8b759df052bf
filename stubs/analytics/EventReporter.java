package analytics;

import android.util.Log;

import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for the app's analytics service: logs each event, its keys sorted.
 */
public class EventReporter {
    public static void report(Map<String, Object> event) {
        Log.i("EventReporter", new TreeMap<>(event).toString());
    }
}

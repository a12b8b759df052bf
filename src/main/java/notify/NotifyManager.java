/*
 * Wraps the system NotificationManager so that callers can cancel a single posted notification by
 * its id. Each getInstance call builds a new wrapper, because nothing is cached.
 */
package notify;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Cancels the posted notifications of the caller's application.
 */
public class NotifyManager {
    private final NotificationManager manager;

    private NotifyManager(Context context) {
        manager = context.getSystemService(NotificationManager.class);
    }

    public static NotifyManager getInstance(Context context) {
        return new NotifyManager(context);
    }

    /**
     * Cancels the untagged notification with this id, which means one posted with a tag is not
     * matched.
     */
    public void cancel(int notifyId) {
        manager.cancel(notifyId);
    }
}

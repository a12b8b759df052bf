/*
 * Robolectric tests for the notification helpers. They cover the static foreground flag, the exit
 * receiver that cancels by id, and the transit activity. On a tap, that activity cancels the
 * notification, opens the launcher activity, reports a click event and finishes. Every test starts
 * with notifications 0 and 1 already posted.
 */
package com.notification.common.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;

import com.notification.common.utils.ForegroundOrBackground;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This must stay below app, because postTwo reads it during construction. JUnit builds a new
     * instance for each test, so each one starts with both notifications posted.
     */
    private final ShadowNotificationManager posted = postTwo();

    private ShadowNotificationManager postTwo() {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        manager.notify(0, new Notification());
        manager.notify(1, new Notification());
        return shadowOf(manager);
    }

    @Test
    public void foregroundFollowsStartAndStop() {
        ForegroundOrBackground observer = new ForegroundOrBackground();
        observer.onStart(null);
        // isForeground is static, so the state lives on after this observer is gone.
        assertTrue(ForegroundOrBackground.isForeground);
        observer.onStop(null);
        assertFalse(ForegroundOrBackground.isForeground);
    }

    @Test
    public void exitCancelsOnlyAnIdAboveZero() {
        NotificationExitReceiver receiver = new NotificationExitReceiver();
        receiver.onReceive(app, new Intent().putExtra("key_notify_id", 0));
        // A null intent must not throw.
        receiver.onReceive(app, null);
        receiver.onReceive(app, new Intent().putExtra("key_notify_id", 1));
        assertNull(posted.getNotification(1));
        // Id 0 is still posted, so a zero id is ignored rather than cancelled.
        assertNotNull(posted.getNotification(0));
    }

    @Test
    public void tapCancelsOpensTheAppAndReports() {
        ComponentName launcher = new ComponentName(app, "app.Main");
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registers app.Main with a MAIN/LAUNCHER filter so the app's launch intent resolves to
        // it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, main);

        Intent tap = new Intent().putExtra("key_notify_id", 1).putExtra("key_notify_type", 3)
                .putExtra("notify_content_id", 7).putExtra("notify_title", "Sale");
        Activity activity =
                Robolectric.buildActivity(NotificationTransitActivity.class, tap).create().get();
        assertNull(posted.getNotification(1));
        assertEquals(launcher, shadowOf(activity).getNextStartedActivity().getComponent());
        // The stub copies the event into a TreeMap, so keys appear in alphabetical order.
        assertEquals("{eventName=notification_click, id=7, title=Sale, type=3}",
                ShadowLog.getLogsForTag("EventReporter").get(0).msg);
        assertTrue(activity.isFinishing());

        // With no extras, nothing may be cancelled.
        Robolectric.buildActivity(NotificationTransitActivity.class, new Intent()).create();
        assertNotNull(posted.getNotification(0));
    }
}

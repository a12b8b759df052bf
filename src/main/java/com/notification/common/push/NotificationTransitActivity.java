/*
 * Handles a tap on a notification by cancelling it by its id extra and logging the type, content
 * id and title extras. It then opens the app's launcher entry in a new task, reports a click event
 * with those extras and finishes itself.
 */
package com.notification.common.push;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import analytics.EventReporter;

import logging.LogUtil;

import java.util.HashMap;
import java.util.Map;

import notify.NotifyManager;

public class NotificationTransitActivity extends Activity {

    /**
     * Looks up the launcher activity intent for the package that the given context belongs to.
     */
    public static Intent getLaunchIntent(Context context) {
        String pkgName = context.getPackageName();

        return context.getPackageManager().getLaunchIntentForPackage(pkgName);
    }


    /**
     * Puts the click details under fixed keys, tagged with eventName "notification_click", and
     * hands the map to the event reporter.
     */
    public final void reportNotificationClick(final int type, final int id, String title) {
        final Map<String, Object> map = new HashMap<>();
        map.put("eventName", "notification_click");
        map.put("type", type);
        map.put("id", id);
        map.put("title", title);
        EventReporter.report(map);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int notifyId = getIntent().getIntExtra("key_notify_id", 0);
        // A missing or non-positive id skips cancelling, but the app is still launched and the
        // click reported.
        if (notifyId > 0) {
            NotifyManager.getInstance(getApplicationContext()).cancel(notifyId);
        }

        int notifyType = getIntent().getIntExtra("key_notify_type", 0);
        int contentId = getIntent().getIntExtra("notify_content_id", 0);
        String title = getIntent().getStringExtra("notify_title");
        LogUtil.log("Click Notification type is " + notifyType +
                " , id is " + contentId + " , title is " + title);

        Intent launchIntent = getLaunchIntent(this);
        // FLAG_ACTIVITY_NEW_TASK starts the launch entry in its own task instead of this one.
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(launchIntent);

        reportNotificationClick(notifyType, contentId, title);
        // Closes this pass-through activity so it does not remain on the back stack.
        finish();
    }

}

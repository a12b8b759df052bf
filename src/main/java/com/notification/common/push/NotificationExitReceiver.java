/*
 * Cancels the notification whose id arrives in the "key_notify_id" extra when this broadcast is
 * received, ignoring null context or intent.
 */
package com.notification.common.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notify.NotifyManager;

public class NotificationExitReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, final Intent intent) {
        if (context != null && intent != null) {
            int notifyId = intent.getIntExtra("key_notify_id", 0);
            // A missing extra defaults to 0, so only positive ids are cancelled.
            if (notifyId > 0) {
                NotifyManager.getInstance(context).cancel(notifyId);
            }
        }
    }
}

/*
 * Tracks whether the observed lifecycle is started by setting a shared static flag on each start
 * and stop, logging each change.
 */
package com.notification.common.utils;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import logging.LogUtil;

public class ForegroundOrBackground implements DefaultLifecycleObserver {
    // True between ON_START and ON_STOP of the observed lifecycle.
    public static boolean isForeground = false;

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {
        LogUtil.log("Lifecycle.Event.ON_STOP");
        // The flag is static, so observers on different owners all write the same value.
        isForeground = false;
    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {
        LogUtil.log("Lifecycle.Event.ON_START");
        isForeground = true;
    }
}

/*
 * Forwards process lifecycle events to AppOpenManager. Only ON_START is delivered, to onStart. The
 * any-event pass returns at once because the manager declares no catch-all handler.
 */
package com.selvenex.introlab.adutils;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner source, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) 
    {
        // The logger may be null, and in that case no de-duplication check is made.
        boolean hasLogger = logger != null;
        if(onAny) return;
        if (event == Lifecycle.Event.ON_START) {
            // The logger approves onStart once, so a second dispatch through the same logger
            // returns early.
            if (hasLogger && !logger.approveCall("onStart", 1)) return;
            appOpenManager.onStart();
        }
    }
}

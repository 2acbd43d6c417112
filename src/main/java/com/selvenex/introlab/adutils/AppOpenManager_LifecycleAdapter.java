package com.selvenex.introlab.adutils;

import b.p.d_2;
import b.p.e_2;
import b.p.i_2;
import b.p.m;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager receiver) {
        this.appOpenManager = receiver;
    }

    @Override
    public void a(i_2 source, e_2.a_2 event, boolean onAny, m logger) 
    {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are ignored; only the ON_START event reaches the manager.
        if(onAny) return;
        if (event == e_2.a_2.ON_START) {
            if (hasLogger) {
                // Skip when onStart was already dispatched for this event.
                Integer previous = logger.a.get("onStart");
                int calledMask = previous != null ? previous : 0;
                // Bit 1 of the "onStart" entry records the call, so a second dispatch through the
                // same logger returns early.
                boolean alreadyCalled = (calledMask & 1) != 0;
                logger.a.put("onStart", calledMask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}

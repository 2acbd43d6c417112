// Stand-in for Firebase Remote Config's last step of setDefaultsAsync(): drops the result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class DiscardDefaultsResult {

    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = defaults -> Tasks.forResult(null);
}

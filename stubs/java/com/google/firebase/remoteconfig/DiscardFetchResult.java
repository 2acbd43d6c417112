// Stand-in for Firebase Remote Config's last step of fetch(): drops the fetch result.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public class DiscardFetchResult {

    public static final SuccessContinuation<ConfigContainer, Void> INSTANCE = fetched -> Tasks.forResult(null);
}

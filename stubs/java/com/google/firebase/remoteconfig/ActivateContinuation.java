// Stand-in for Firebase Remote Config's activate step: makes the fetched values the active ones when
// they are newer.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.List;

public class ActivateContinuation implements Continuation<List<Task<?>>, Task<Boolean>> {

    public final FirebaseRemoteConfig config;
    public final Task<ConfigContainer> fetched;
    public final Task<ConfigContainer> active;

    public ActivateContinuation(FirebaseRemoteConfig config, Task<ConfigContainer> fetched, Task<ConfigContainer> active) {
        this.config = config;
        this.fetched = fetched;
        this.active = active;
    }

    /** True when values were activated. */
    @Override
    public Task<Boolean> then(Task<List<Task<?>>> both) {
        ConfigContainer values = fetched.result;
        if (values == null || active.result != null && !values.fetchTime.after(active.result.fetchTime)) {
            return Tasks.forResult(false);
        }
        // Firebase clears the fetched cache on activation; here the values stay, though a second
        // activate still gives false through the equal times.
        config.activatedConfigsCache.put(values);
        return Tasks.forResult(true);
    }
}

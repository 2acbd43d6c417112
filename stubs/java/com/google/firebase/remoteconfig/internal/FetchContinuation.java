// Stand-in for Firebase Remote Config's fetch step: fetches the values of the data file's
// "remoteConfig" object into the fetched cache, unless the last fetch is younger than the minimum
// interval and got the same values.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.selvenex.stubs.StubData;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class FetchContinuation implements Continuation<ConfigContainer, Task<ConfigContainer>> {

    public final ConfigFetchHandler handler;
    public final long minimumFetchIntervalSeconds;

    public FetchContinuation(ConfigFetchHandler handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /** A missing data file or object fails the task, as a failed fetch does. */
    @Override
    public Task<ConfigContainer> then(Task<ConfigContainer> cached) throws Exception {
        ConfigContainer last = cached.result;
        JSONObject values = StubData.root().getJSONObject("remoteConfig");
        // Other values than the last fetch got (a data file of a test's own) are fetched at once.
        if (last != null && System.currentTimeMillis() - last.fetchTime.getTime() < minimumFetchIntervalSeconds * 1000
                && values.toString().equals(last.configs.toString())) {
            return cached;
        }
        return handler.fetchedConfigsCache.put(new ConfigContainer(values, new Date(), new JSONArray(), new JSONObject()));
    }
}

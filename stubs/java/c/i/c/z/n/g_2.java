// Stand-in for Firebase Remote Config's fetch step (obfuscated c.i.c.z.n.g): fetches the values of the
// data file's "remoteConfig" object into the fetched cache, unless the last fetch is younger than the
// minimum interval and got the same values.
package c.i.c.z.n;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.selvenex.stubs.StubData;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;

public class g_2 implements Continuation<f_2, Task<f_2>> {

    public final k handler;
    public final long minimumFetchIntervalSeconds;

    public g_2(k handler, long minimumFetchIntervalSeconds) {
        this.handler = handler;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
    }

    /** A missing data file or object fails the task, as a failed fetch does. */
    @Override
    public Task<f_2> then(Task<f_2> cached) throws Exception {
        f_2 last = cached.result;
        JSONObject values = StubData.root().getJSONObject("remoteConfig");
        // Other values than the last fetch got (a data file of a test's own) are fetched at once.
        if (last != null && System.currentTimeMillis() - last.fetchTime.getTime() < minimumFetchIntervalSeconds * 1000
                && values.toString().equals(last.configs.toString())) {
            return cached;
        }
        return handler.f.c(new f_2(values, new Date(), new JSONArray(), new JSONObject()));
    }
}

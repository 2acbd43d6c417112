// Stand-in for Firebase Remote Config's ConfigContainer: a set of string values and the time they were
// fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigContainer {

    /** The fetch time of defaults: the epoch, so fetched values are always newer. */
    public static final Date DEFAULTS_FETCH_TIME = new Date(0L);

    public final JSONObject configs;
    public final Date fetchTime;

    /** The experiments and personalization metadata are not used by this stand-in. */
    public ConfigContainer(JSONObject configs, Date fetchTime, JSONArray abtExperiments, JSONObject personalizationMetadata)
            throws JSONException {
        // A copy, so later changes to the caller's object do not change these values.
        this.configs = new JSONObject(configs.toString());
        this.fetchTime = fetchTime;
    }
}

// Stand-in for Firebase Realtime Database's Repo: holds the tree of the data file and answers the
// queries registered on it.
package com.google.firebase.database.core;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.core.view.QuerySpec;
import com.selvenex.stubs.StubData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Repo {

    /** Delivers the registration's snapshot, or the error reading the data file, later on the main thread. */
    public void addEventCallback(ValueEventRegistration registration) {
        // Delivers once: a later change to the data file reaches no listener, whereas Firebase
        // calls a value listener again on every change.
        new Handler(Looper.getMainLooper()).post(() -> {
            DataSnapshot snapshot;
            try {
                snapshot = query(registration.spec);
            } catch (IOException | JSONException e) {
                registration.listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            registration.listener.onDataChange(snapshot);
        });
    }

    private DataSnapshot query(QuerySpec spec) throws IOException, JSONException {
        // The data file as Maps (children in key order), Lists, Strings, Booleans, Longs and Doubles,
        // made afresh, since the setting may name another file by now.
        Object value = toJava(StubData.root());
        for (String key : spec.path.split("/")) {
            if (!key.isEmpty()) {
                // A key under a JSON array gives null here, while Firebase keeps arrays as objects
                // keyed 0, 1, 2 and finds such a child.
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
        }
        // Without orderByChild the equalTo value is ignored here, while Firebase compares it with
        // each child's priority.
        if (spec.orderByChild == null || !(value instanceof Map)) {
            return new DataSnapshot(value);
        }
        // Children sorted by the ordered-by value, ties by key (the Map is already in key order).
        List<Map.Entry<String, Object>> children = new ArrayList<>(((Map<String, Object>) value).entrySet());
        children.sort((x, y) -> compareValues(field(x.getValue(), spec.orderByChild), field(y.getValue(), spec.orderByChild)));
        Map<String, Object> result = new LinkedHashMap<>();
        for (Map.Entry<String, Object> child : children) {
            if (spec.equalTo == null || Objects.equals(spec.equalTo, field(child.getValue(), spec.orderByChild))) {
                result.put(child.getKey(), child.getValue());
            }
        }
        // A query that matches nothing has no value, as in Firebase.
        return new DataSnapshot(result.isEmpty() ? null : result);
    }

    private static Object field(Object child, String key) {
        return child instanceof Map ? ((Map<?, ?>) child).get(key) : null;
    }

    /** Firebase's order of values: null, false, true, numbers, strings, then objects. */
    private static int compareValues(Object x, Object y) {
        int rank = Integer.compare(rank(x), rank(y));
        if (rank != 0) {
            return rank;
        }
        if (x instanceof Number) {
            return Double.compare(((Number) x).doubleValue(), ((Number) y).doubleValue());
        }
        return x instanceof String ? ((String) x).compareTo((String) y) : 0;
    }

    private static int rank(Object value) {
        if (value == null) {
            return 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 2 : 1;
        }
        return value instanceof Number ? 3 : value instanceof String ? 4 : 5;
    }

    /** Firebase's order of keys: keys that are 32-bit integers first, by value, then the rest as strings. */
    private static int compareKeys(String x, String y) {
        Integer i = intKey(x);
        Integer j = intKey(y);
        if (i != null && j != null) {
            return Integer.compare(i, j);
        }
        return i != null ? -1 : j != null ? 1 : x.compareTo(y);
    }

    private static Integer intKey(String key) {
        try {
            Integer value = Integer.valueOf(key);
            return value.toString().equals(key) ? value : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** JSON to the value types of Firebase: whole numbers become Long, booleans stay Boolean. */
    private static Object toJava(Object json) throws JSONException {
        if (json instanceof JSONObject) {
            Map<String, Object> map = new TreeMap<>(Repo::compareKeys);
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                // A JSON null or empty object stays here as a key, so getChildren yields it, while
                // Firebase keeps neither.
                map.put(key, toJava(((JSONObject) json).get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int index = 0; index < ((JSONArray) json).length(); index++) {
                list.add(toJava(((JSONArray) json).get(index)));
            }
            return list;
        }
        if (json instanceof Number) {
            Number number = (Number) json;
            return number instanceof Double || number instanceof Float ? (Object) number.doubleValue() : (Object) number.longValue();
        }
        return json == JSONObject.NULL ? null : json;
    }
}

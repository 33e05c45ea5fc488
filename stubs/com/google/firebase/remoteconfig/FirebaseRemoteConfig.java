// Stand-in for Firebase Remote Config (not served here): FirebaseRemoteConfig. Defaults come from the
// app; fetch() reads the JSON object file named by the system property remoteconfig.data (no values
// when unset); activate() makes the fetched values active. getString/getLong read the active value,
// then the default, then "" / 0. Tasks complete on the main looper.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.io.Reader;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();
    private Map<String, String> fetched;

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> null);
    }

    /** Applied at once, so getString sees them right away. */
    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> d : defaults.entrySet()) this.defaults.put(d.getKey(), String.valueOf(d.getValue()));
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> null);
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            Map<String, String> values = new HashMap<>();
            String file = System.getProperty("remoteconfig.data");
            if (file != null) {
                try (Reader in = new FileReader(file)) {
                    for (Map.Entry<String, JsonElement> v : JsonParser.parseReader(in).getAsJsonObject().entrySet()) {
                        values.put(v.getKey(), v.getValue().isJsonPrimitive() ? v.getValue().getAsString() : v.getValue().toString());
                    }
                }
            }
            fetched = values;
            return null;
        });
    }

    /** true when fetched values became active */
    public Task<Boolean> activate() {
        return Tasks.call(TaskExecutors.MAIN_THREAD, () -> {
            if (fetched == null) return false;
            active = fetched;
            fetched = null;
            return true;
        });
    }

    public String getString(String key) {
        String value = active.get(key);
        if (value == null) value = defaults.get(key);
        return value == null ? "" : value;
    }

    public long getLong(String key) {
        for (String value : new String[]{active.get(key), defaults.get(key)}) {
            try {
                return Long.parseLong(value);
            } catch (NumberFormatException absentOrNotANumber) {
                // try the next source
            }
        }
        return 0;
    }
}

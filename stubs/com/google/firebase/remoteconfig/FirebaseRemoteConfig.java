// Stand-in for Firebase Remote Config: fetch reads key=value pairs from the file the system property remoteconfig.file names.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

public class FirebaseRemoteConfig {
    /** The system property naming the local file a fetch reads. */
    public static final String FILE_PROPERTY = "remoteconfig.file";

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private Properties fetched;
    private Properties active = new Properties();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        return new Task<>(true);
    }

    /** Unsuccessful when the property is unset or the file cannot be read. */
    public synchronized Task<Void> fetch() {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            return new Task<>(false);
        }
        Properties values = new Properties();
        try (Reader reader = Files.newBufferedReader(Paths.get(file), StandardCharsets.UTF_8)) {
            values.load(reader);
        } catch (IOException | RuntimeException e) {
            return new Task<>(false);
        }
        fetched = values;
        return new Task<>(true);
    }

    /** Makes the fetched values the ones getString returns. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    /** The active value, or "" for an unknown key or before activation. */
    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}

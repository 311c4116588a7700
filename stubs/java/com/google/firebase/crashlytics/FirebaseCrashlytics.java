// Stand-in for Firebase Crashlytics (needs the maker's Firebase project): keeps keys, log lines and
// recorded exceptions, and writes each report to the app log instead of sending it.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, Object> customKeys = new LinkedHashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> recordedExceptions = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public synchronized void setCustomKey(String key, boolean value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, int value) {
        customKeys.put(key, value);
    }

    public synchronized void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }

    public synchronized void log(String message) {
        logs.add(message);
    }

    /** Records a non-fatal report carrying the keys and log lines set so far. */
    public synchronized void recordException(Throwable throwable) {
        recordedExceptions.add(throwable);
        Log.e(TAG, "Non-fatal report, keys " + customKeys + ", logs " + logs, throwable);
    }

    public synchronized Map<String, Object> getCustomKeys() {
        return customKeys;
    }

    public synchronized List<String> getLogs() {
        return logs;
    }

    public synchronized List<Throwable> getRecordedExceptions() {
        return recordedExceptions;
    }
}

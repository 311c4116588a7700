/*
 * Static wrappers over one private SharedPreferences file, plus a Crashlytics reporter for a
 * native crash dump passed in as text. Each accessor has a form that takes a Context and a form
 * that uses the static Samp.activity, which must be set before the second form is called. Both
 * forms open the same file, so a value written through one is read back through the other. Setters
 * use apply(), so the in-memory value changes at once and the disk write happens in the
 * background.
 */
package com.quameto.games;

import android.content.Context;
import android.content.SharedPreferences;

import com.quameto.games.core.Samp;
import com.quameto.launcher_new.BRSecureStorage;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class Storage {
    /**
     * Every accessor opens the file by this name in MODE_PRIVATE, so renaming it would leave
     * previously saved values unread.
     */
    public static final String STORAGE_NAME = "QuametoMobile";

    public static int getInt(String key) {
        return Samp.activity.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static int getInt(Context ctx, String key) {
        return ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getInt(key, 0);
    }

    /**
     * def is unboxed, so passing null throws NullPointerException; a key holding a non-int value
     * makes getInt throw ClassCastException.
     */
    public static int getInt(Context ctx, String key, Integer def) {
        return ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getInt(key, def);
    }

    public static void setInt(String key, int value) {
        SharedPreferences.Editor editor = Samp.activity.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void setInt(Context ctx, String key, int value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static boolean getBoolean(Context ctx, String key) {
        return ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static boolean getBoolean(String key) {
        return Samp.activity.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getBoolean(key, false);
    }

    public static void setBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = Samp.activity.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setBoolean(Context ctx, String key, boolean value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static String getString(String key) {
        // A missing key yields an empty string rather than null, so callers cannot tell an unset
        // key from a stored empty value.
        return Samp.activity.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static String getString(Context ctx, String key) {
        return ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    public static void setString(String key, String value) {
        SharedPreferences.Editor editor = Samp.activity.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setString(Context ctx, String key, String value) {
        SharedPreferences.Editor editor = ctx.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Reads through BRSecureStorage rather than the QuametoMobile file, passing the application
     * context taken from Samp.activity.
     */
    public static int getIntFromFlPreferense(String key){
        return BRSecureStorage.getInt(Samp.activity.getApplicationContext(), key);
    }


    public static String getStringFromFlPreferense(String key) {
        return BRSecureStorage.getString(Samp.activity.getApplicationContext(), key);
    }

    public static void reportPendingNativeCrash(String crashDump) {
        // Null or whitespace-only input returns before Crashlytics is touched, so no empty report
        // is sent.
        if (crashDump == null) {
            return;
        }

        String trimmedDump = crashDump.trim();
        if (trimmedDump.isEmpty()) {
            return;
        }

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey("native_crash_recovered", true);
        crashlytics.setCustomKey("native_crash_dump_size", trimmedDump.length());
        // The preview keeps at most the first 512 characters; a 300-character dump is stored
        // whole.
        crashlytics.setCustomKey("native_crash_dump_preview", trimmedDump.substring(0, Math.min(trimmedDump.length(), 512)));
        crashlytics.log("Recovered native crash dump from previous launch");

        // Log the full dump in fixed-size chunks
        int chunkSize = 1000;
        // Example: a 2500-character dump gives offsets 0, 1000 and 2000 and logs 1000, 1000 and
        // 500 characters; end is clamped so the last slice never runs past the string.
        for (int offset = 0; offset < trimmedDump.length(); offset += chunkSize) {
            int end = Math.min(trimmedDump.length(), offset + chunkSize);
            crashlytics.log(trimmedDump.substring(offset, end));
        }

        // Recording a non-fatal exception sends the keys and log lines set above with a report of
        // its own, instead of leaving them to attach to a later event.
        crashlytics.recordException(new RuntimeException("Recovered native crash from previous launch"));
    }

}

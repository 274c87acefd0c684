/*
 * Wraps one SharedPreferences file per name and hands out one SPUtils per name from a static
 * cache. Each put, remove and clear opens a fresh editor and passes it to write, and the overloads
 * without isCommit pass false. Each get reads straight through to the SharedPreferences object
 * with a default for a missing key.
 */
package com.soltetec.diskpanda.utils.tool;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A SharedPreferences store. getInstance() opens the default file "spUtils"; getInstance(name)
 * opens a named one. Writes apply() unless isCommit asks for commit().
 */
public final class SPUtils {

    /**
     * Keyed by file name and guarded by locking the map itself; entries are never removed, so each
     * name keeps one instance for the life of the process.
     */
    private static final Map<String, SPUtils> SP_UTILS_MAP = new HashMap<>();

    private final SharedPreferences sp;

    public static SPUtils getInstance() {
        return getInstance("spUtils");
    }

    public static SPUtils getInstance(final String spName) {
        // Lookup and insert run under one lock, so two threads asking for a new name cannot create
        // two instances.
        synchronized (SP_UTILS_MAP) {
            SPUtils spUtils = SP_UTILS_MAP.get(spName);
            if (spUtils == null) {
                spUtils = new SPUtils(spName);
                SP_UTILS_MAP.put(spName, spUtils);
            }
            return spUtils;
        }
    }

    private SPUtils(final String spName) {
        // The file is opened here, so Utils.getApp() must be ready before the first getInstance
        // for a name; MODE_PRIVATE limits the file to this app.
        sp = Utils.getApp().getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    private static void write(final SharedPreferences.Editor editor, final boolean isCommit) {
        if (isCommit) {
            // commit() blocks until the write is on disk, and its boolean result is dropped.
            // apply() updates memory at once and writes in the background. A read right after
            // either call sees the new value.
            editor.commit();
        } else {
            editor.apply();
        }
    }

    public void put(@NonNull final String key, final String value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final String value, final boolean isCommit) {
        // Each put uses its own editor, so a series of puts is stored as separate edits, not as
        // one batch.
        write(sp.edit().putString(key, value), isCommit);
    }

    /** "" when the key is missing. */
    public String getString(@NonNull final String key) {
        return getString(key, "");
    }

    public String getString(@NonNull final String key, final String defaultValue) {
        return sp.getString(key, defaultValue);
    }

    public void put(@NonNull final String key, final int value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final int value, final boolean isCommit) {
        write(sp.edit().putInt(key, value), isCommit);
    }

    /** -1 when the key is missing. */
    public int getInt(@NonNull final String key) {
        // -1 is the missing-key default for int, long and float, so a stored -1 can only be told
        // apart from an absent key with contains.
        return getInt(key, -1);
    }

    public int getInt(@NonNull final String key, final int defaultValue) {
        return sp.getInt(key, defaultValue);
    }

    public void put(@NonNull final String key, final long value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final long value, final boolean isCommit) {
        write(sp.edit().putLong(key, value), isCommit);
    }

    /** -1 when the key is missing. */
    public long getLong(@NonNull final String key) {
        return getLong(key, -1L);
    }

    public long getLong(@NonNull final String key, final long defaultValue) {
        return sp.getLong(key, defaultValue);
    }

    public void put(@NonNull final String key, final float value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final float value, final boolean isCommit) {
        write(sp.edit().putFloat(key, value), isCommit);
    }

    /** -1 when the key is missing. */
    public float getFloat(@NonNull final String key) {
        return getFloat(key, -1f);
    }

    public float getFloat(@NonNull final String key, final float defaultValue) {
        return sp.getFloat(key, defaultValue);
    }

    public void put(@NonNull final String key, final boolean value) {
        put(key, value, false);
    }

    public void put(@NonNull final String key, final boolean value, final boolean isCommit) {
        write(sp.edit().putBoolean(key, value), isCommit);
    }

    /** false when the key is missing. */
    public boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return sp.getBoolean(key, defaultValue);
    }

    public void put(@NonNull final String key, final Set<String> values) {
        put(key, values, false);
    }

    public void put(@NonNull final String key, final Set<String> values, final boolean isCommit) {
        write(sp.edit().putStringSet(key, values), isCommit);
    }

    /** An empty set when the key is missing. */
    public Set<String> getStringSet(@NonNull final String key) {
        return getStringSet(key, Collections.<String>emptySet());
    }

    public Set<String> getStringSet(@NonNull final String key, final Set<String> defaultValue) {
        // With the one-argument overload, a missing key gives the shared immutable empty set, and
        // adding to it throws.
        return sp.getStringSet(key, defaultValue);
    }

    public Map<String, ?> getAll() {
        return sp.getAll();
    }

    public boolean contains(@NonNull final String key) {
        return sp.contains(key);
    }

    public void remove(@NonNull final String key) {
        remove(key, false);
    }

    public void remove(@NonNull final String key, final boolean isCommit) {
        write(sp.edit().remove(key), isCommit);
    }

    public void clear() {
        clear(false);
    }

    public void clear(final boolean isCommit) {
        // Removes every key in this named file only; files held by other SPUtils instances are
        // untouched.
        write(sp.edit().clear(), isCommit);
    }
}

/*
 * Static entry points for reading and writing typed key-value preferences through an SPUtils
 * instance. Each overload without an SPUtils argument resolves a store with getDefaultSPUtils. It
 * then forwards to the matching overload that takes a store explicitly, which calls the same-named
 * method on that instance. The only shared state is the static default store: once
 * setDefaultSPUtils has stored an instance, every later default call goes there, and until then
 * each call falls back to SPUtils.getInstance(). No value is cached or converted here, so
 * fallbacks, commit behaviour and errors are whatever SPUtils does.
 */
package com.soltetec.diskpanda.utils.tool;

import androidx.annotation.NonNull;

import java.util.Map;
import java.util.Set;

public class SPStaticUtils {
    /**
     * Store used by every overload that takes no SPUtils. It stays null until setDefaultSPUtils
     * runs, and while it is null each call looks up SPUtils.getInstance() afresh rather than
     * keeping the result.
     */
    private static SPUtils sDefaultSPUtils;

    /**
     * Replaces the default store for all later calls without an explicit SPUtils. Passing null
     * brings back the SPUtils.getInstance() fallback, because getDefaultSPUtils checks for null on
     * every call.
     */
    public static void setDefaultSPUtils(final SPUtils spUtils) {
        sDefaultSPUtils = spUtils;
    }

    /**
     * Resolved on each call, so a store set partway through a sequence of calls takes effect from
     * the next call onward.
     */
    private static SPUtils getDefaultSPUtils() {
        return sDefaultSPUtils != null ? sDefaultSPUtils : SPUtils.getInstance();
    }

    /**
     * The String, int, long, float, boolean and Set<String> put overloads are chosen by the static
     * type of value, which decides which SPUtils.put overload receives it. For example, put("k",
     * 5) binds to the int variant and put("k", 5L) to the long one.
     */
    public static void put(@NonNull final String key, final String value) {
        put(key, value, getDefaultSPUtils());
    }

    /**
     * isCommit is passed unchanged to SPUtils.put. The two-argument form leaves that choice to
     * SPUtils itself.
     */
    public static void put(@NonNull final String key,
                           final String value,
                           final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * Without a default argument, the value returned for a missing key is decided by
     * SPUtils.getString(key), not here.
     */
    public static String getString(@NonNull final String key) {
        return getString(key, getDefaultSPUtils());
    }

    public static String getString(@NonNull final String key, final String defaultValue) {
        return getString(key, defaultValue, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final int value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final int value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    /**
     * As with the other typed getters that take no default, the fallback for an absent key comes
     * from SPUtils. Use the two-argument form when the caller needs a known value such as 0 or -1.
     */
    public static int getInt(@NonNull final String key) {
        return getInt(key, getDefaultSPUtils());
    }

    public static int getInt(@NonNull final String key, final int defaultValue) {
        return getInt(key, defaultValue, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final long value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final long value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static long getLong(@NonNull final String key) {
        return getLong(key, getDefaultSPUtils());
    }

    public static long getLong(@NonNull final String key, final long defaultValue) {
        return getLong(key, defaultValue, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final float value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final float value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static float getFloat(@NonNull final String key) {
        return getFloat(key, getDefaultSPUtils());
    }

    public static float getFloat(@NonNull final String key, final float defaultValue) {
        return getFloat(key, defaultValue, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final boolean value) {
        put(key, value, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key, final boolean value, final boolean isCommit) {
        put(key, value, isCommit, getDefaultSPUtils());
    }

    public static boolean getBoolean(@NonNull final String key) {
        return getBoolean(key, getDefaultSPUtils());
    }

    public static boolean getBoolean(@NonNull final String key, final boolean defaultValue) {
        return getBoolean(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * values is passed by reference to SPUtils.put on the default store.
     */
    public static void put(@NonNull final String key, final Set<String> values) {
        put(key, values, getDefaultSPUtils());
    }

    public static void put(@NonNull final String key,
                           final Set<String> values,
                           final boolean isCommit) {
        put(key, values, isCommit, getDefaultSPUtils());
    }

    public static Set<String> getStringSet(@NonNull final String key) {
        return getStringSet(key, getDefaultSPUtils());
    }

    public static Set<String> getStringSet(@NonNull final String key,
                                           final Set<String> defaultValue) {
        return getStringSet(key, defaultValue, getDefaultSPUtils());
    }

    /**
     * Returns whatever map SPUtils.getAll() yields for the default store. Because the value type
     * is a wildcard, callers must check each value's runtime type before casting.
     */
    public static Map<String, ?> getAll() {
        return getAll(getDefaultSPUtils());
    }

    /**
     * Lets a caller tell an absent key apart from a stored value that happens to equal a getter's
     * fallback.
     */
    public static boolean contains(@NonNull final String key) {
        return contains(key, getDefaultSPUtils());
    }

    /**
     * Removes one key from the default store. The overload below forwards isCommit to
     * SPUtils.remove.
     */
    public static void remove(@NonNull final String key) {
        remove(key, getDefaultSPUtils());
    }

    public static void remove(@NonNull final String key, final boolean isCommit) {
        remove(key, isCommit, getDefaultSPUtils());
    }

    /**
     * Clears through the resolved default store, so call setDefaultSPUtils first if a different
     * store should be emptied.
     */
    public static void clear() {
        clear(getDefaultSPUtils());
    }

    public static void clear(final boolean isCommit) {
        clear(isCommit, getDefaultSPUtils());
    }


    /**
     * From here on each overload takes the store explicitly, so callers can target a store other
     * than the default without touching the static field. Each is a one-line delegation with no
     * null check, so a null spUtils throws NullPointerException at the call.
     */
    public static void put(@NonNull final String key,
                           final String value,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static String getString(@NonNull final String key, @NonNull final SPUtils spUtils) {
        return spUtils.getString(key);
    }

    public static void put(@NonNull final String key,
                           final String value,
                           final boolean isCommit, @NonNull final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static String getString(@NonNull final String key,
                                   final String defaultValue,
                                   @NonNull final SPUtils spUtils) {
        return spUtils.getString(key, defaultValue);
    }

    public static void put(@NonNull final String key, final int value, @NonNull final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static int getInt(@NonNull final String key, @NonNull final SPUtils spUtils) {
        return spUtils.getInt(key);
    }

    public static void put(@NonNull final String key,
                           final int value,
                           final boolean isCommit,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static int getInt(@NonNull final String key,
                             final int defaultValue,
                             @NonNull final SPUtils spUtils) {
        return spUtils.getInt(key, defaultValue);
    }

    /**
     * A long value such as a millisecond timestamp reaches this overload only when its static type
     * is long; an int literal binds to the int variant instead.
     */
    public static void put(@NonNull final String key,
                           final long value,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static long getLong(@NonNull final String key, @NonNull final SPUtils spUtils) {
        return spUtils.getLong(key);
    }

    public static void put(@NonNull final String key,
                           final long value,
                           final boolean isCommit,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static long getLong(@NonNull final String key,
                               final long defaultValue,
                               @NonNull final SPUtils spUtils) {
        return spUtils.getLong(key, defaultValue);
    }

    public static void put(@NonNull final String key,
                           final float value,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static float getFloat(@NonNull final String key, @NonNull final SPUtils spUtils) {
        return spUtils.getFloat(key);
    }

    public static void put(@NonNull final String key,
                           final float value,
                           final boolean isCommit,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static float getFloat(@NonNull final String key,
                                 final float defaultValue,
                                 @NonNull final SPUtils spUtils) {
        return spUtils.getFloat(key, defaultValue);
    }

    public static void put(@NonNull final String key,
                           final boolean value,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value);
    }

    public static boolean getBoolean(@NonNull final String key, @NonNull final SPUtils spUtils) {
        return spUtils.getBoolean(key);
    }

    public static void put(@NonNull final String key,
                           final boolean value,
                           final boolean isCommit,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, value, isCommit);
    }

    public static boolean getBoolean(@NonNull final String key,
                                     final boolean defaultValue,
                                     @NonNull final SPUtils spUtils) {
        return spUtils.getBoolean(key, defaultValue);
    }

    public static void put(@NonNull final String key,
                           final Set<String> values,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, values);
    }

    public static Set<String> getStringSet(@NonNull final String key,
                                           @NonNull final SPUtils spUtils) {
        return spUtils.getStringSet(key);
    }

    public static void put(@NonNull final String key,
                           final Set<String> values,
                           final boolean isCommit,
                           @NonNull final SPUtils spUtils) {
        spUtils.put(key, values, isCommit);
    }

    public static Set<String> getStringSet(@NonNull final String key,
                                           final Set<String> defaultValue,
                                           @NonNull final SPUtils spUtils) {
        return spUtils.getStringSet(key, defaultValue);
    }

    /**
     * The explicit-store forms of getAll, contains, remove and clear match the default ones above,
     * but act on spUtils.
     */
    public static Map<String, ?> getAll(@NonNull final SPUtils spUtils) {
        return spUtils.getAll();
    }

    public static boolean contains(@NonNull final String key, @NonNull final SPUtils spUtils) {
        return spUtils.contains(key);
    }

    public static void remove(@NonNull final String key, @NonNull final SPUtils spUtils) {
        spUtils.remove(key);
    }

    public static void remove(@NonNull final String key,
                              final boolean isCommit,
                              @NonNull final SPUtils spUtils) {
        spUtils.remove(key, isCommit);
    }

    public static void clear(@NonNull final SPUtils spUtils) {
        spUtils.clear();
    }

    public static void clear(final boolean isCommit, @NonNull final SPUtils spUtils) {
        spUtils.clear(isCommit);
    }
}

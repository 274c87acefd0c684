package com.soltetec.diskpanda.utils.tool;

/**
 * System-level values.
 */
public final class SystemUtils {

    private SystemUtils() {
    }

    /** The device's unique id; [context] is not needed and may be null. */
    public static String getUniqueId(final android.content.Context context) {
        return getUniqueId();
    }

    /** The device's unique id, the same value DeviceUtils gives. */
    public static String getUniqueId() {
        return DeviceUtils.getUniqueDeviceId();
    }
}

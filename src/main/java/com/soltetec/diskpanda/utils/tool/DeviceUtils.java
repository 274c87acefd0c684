package com.soltetec.diskpanda.utils.tool;

/**
 * Device identity.
 */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    /** The id sent as open_udid: the device's Android ID, as the other requests send it. */
    public static String getUniqueDeviceId() {
        return com.soltetec.diskpanda.utils.DeviceUtils.getAndroidID();
    }
}

/*
 * Reads the active network from the system ConnectivityManager and reduces it to a connected flag
 * or a NetworkType. Both public methods go through getActiveNetworkInfo. A missing service and no
 * active network therefore look the same to callers: isConnected gives false and getNetworkType
 * gives NETWORK_NO.
 */
package com.soltetec.diskpanda.utils.tool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Connection state from ConnectivityManager. Needs the ACCESS_NETWORK_STATE permission.
 */
public final class NetworkUtils {

    /**
     * Ordered from wired down to none; a transport or mobile subtype that getNetworkType does not
     * list comes back as NETWORK_UNKNOWN.
     */
    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    private NetworkUtils() {
    }

    @SuppressWarnings("deprecation")
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm =
                (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return null;
        return cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @SuppressWarnings("deprecation")
    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // isAvailable, not isConnected, decides NETWORK_NO, so a network that is available but
        // still connecting is reported by its type.
        if (info == null || !info.isAvailable()) return NetworkType.NETWORK_NO;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                // Mobile subtypes are grouped by generation; for example LTE gives NETWORK_4G and
                // HSPA gives NETWORK_3G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        return NetworkType.NETWORK_2G;
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                        return NetworkType.NETWORK_3G;
                    // IWLAN, cellular service carried over Wi-Fi, is counted as 4G here.
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    default:
                        return NetworkType.NETWORK_UNKNOWN;
                }
            // Any other transport type, such as Bluetooth or VPN, lands here.
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }
}

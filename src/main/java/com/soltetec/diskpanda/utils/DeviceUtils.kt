package com.soltetec.diskpanda.utils

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.soltetec.diskpanda.utils.tool.Utils

/**
 * Device facts sent with requests (open_udid, brand, model, OS version).
 */
object DeviceUtils {

    /** Settings.Secure.ANDROID_ID, or "" when the system gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(): String {
        return Settings.Secure.getString(Utils.getApp().contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getOpenUdid(): String = getAndroidID()

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE
}

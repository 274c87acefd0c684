package com.soltetec.diskpanda.core.common

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings

/**
 * Device facts sent with requests (open_udid, brand, model, OS version).
 */
object DeviceUtils {

    /** Settings.Secure.ANDROID_ID, or "" when the system gives none. */
    @SuppressLint("HardwareIds")
    @JvmStatic
    fun getAndroidID(context: Context): String {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE

    // Property forms of the three values above, for Kotlin callers that read them as properties.
    val deviceBrand: String
        @JvmName("deviceBrand") get() = Build.BRAND

    val systemModel: String
        @JvmName("systemModel") get() = Build.MODEL

    val systemVersion: String
        @JvmName("systemVersion") get() = Build.VERSION.RELEASE
}

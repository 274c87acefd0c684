package com.soltetec.diskpanda.core.common

import android.os.Build
import java.util.Locale

/**
 * The device maker, for behaviour that differs between ROMs.
 */
object RomUtils {

    private fun makerContains(name: String): Boolean {
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        return brand.contains(name) || manufacturer.contains(name)
    }

    /** A Google (Pixel) device. */
    @JvmStatic
    fun isGoogle(): Boolean = makerContains("google")

    @JvmStatic
    fun isOneplus(): Boolean = makerContains("oneplus")
}

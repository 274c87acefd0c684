package com.soltetec.diskpanda.utils

import android.provider.Settings
import android.view.Window
import android.view.WindowManager

/**
 * Brightness of one window on the 0..255 scale of the system setting. It changes only the window,
 * not the system setting.
 */
object BrightnessUtils {

    /** Sets the window to [brightness] (0..255, clamped). */
    @JvmStatic
    fun setWindowBrightness(window: Window, brightness: Int) {
        val params = window.attributes
        params.screenBrightness = brightness.coerceIn(0, 255) / 255f
        window.attributes = params
    }

    /**
     * The window's brightness on 0..255. A window that follows the system
     * (BRIGHTNESS_OVERRIDE_NONE) reports the system brightness setting.
     */
    @JvmStatic
    fun getWindowBrightness(window: Window): Int {
        val value = window.attributes.screenBrightness
        if (value == WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE) {
            return try {
                Settings.System.getInt(window.context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            } catch (e: Settings.SettingNotFoundException) {
                255
            }
        }
        return (value * 255).toInt()
    }
}

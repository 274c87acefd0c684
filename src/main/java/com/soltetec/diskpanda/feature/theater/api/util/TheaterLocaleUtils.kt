/*
 * Returns the current device language tag, or "en" when the held tag is blank or whitespace-only.
 */
package com.soltetec.diskpanda.feature.theater.api.util

import com.soltetec.diskpanda.core.common.runtime.DeviceLanguageTagHolder

object TheaterLocaleUtils {
    fun getDeviceLang(): String {
        val tag = DeviceLanguageTagHolder.getCurrent()
        return if (tag.isBlank()) "en" else tag
    }
}

/*
 * Builds the cache section key for a theater home type and service type, with both lowercased
 * under Locale.ROOT so keys match regardless of device locale.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

import com.soltetec.diskpanda.core.model.TheaterHomeType
import java.util.Locale

internal object TheaterSectionKeyFactory {
    // Favorites share the media section key.
    private fun keyType(type: TheaterHomeType): TheaterHomeType =
        when (type) {
            TheaterHomeType.FAVORITE -> TheaterHomeType.MEDIA
            else -> type
        }

    fun key(
        type: TheaterHomeType,
        serviceType: String,
    ): String {
        // Example: MEDIA or FAVORITE with " Video " both give "THEATER|section=media:video"; a
        // blank service type fails require with IllegalArgumentException.
        val normalizedType = keyType(type).name.lowercase(Locale.ROOT)
        val normalizedService = serviceType.trim().lowercase(Locale.ROOT)
        require(normalizedService.isNotEmpty()) {
            "Theater section serviceType must not be blank"
        }
        return "THEATER|section=$normalizedType:$normalizedService"
    }
}

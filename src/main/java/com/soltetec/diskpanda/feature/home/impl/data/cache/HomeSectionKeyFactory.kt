/*
 * Builds the cache key for one home section directory from its type and fid.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

import java.util.Locale

internal object HomeSectionKeyFactory {
    fun key(type: String, fid: String): String {
        val normalizedType = type.trim().lowercase(Locale.ROOT)
        val normalizedFid = fid.trim()
        // The checks run after trimming, so whitespace-only input throws IllegalArgumentException;
        // for example, " Starred " and " 42 " give HOME|directory=starred:42.
        require(normalizedType.isNotEmpty()) { "Home section type must not be blank" }
        require(normalizedFid.isNotEmpty()) { "Home section fid must not be blank" }
        return "$HOME_SURFACE_KEY|directory=$normalizedType:$normalizedFid"
    }
}

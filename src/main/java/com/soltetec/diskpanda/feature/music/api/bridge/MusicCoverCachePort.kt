/*
 * Suspends while it downloads a cover URL into a cache File, returning a nullable File.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import java.io.File

interface MusicCoverCachePort {
    suspend fun downloadCoverToCacheFile(coverUrl: String): File?
}

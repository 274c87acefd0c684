/*
 * Suspending lookup of cover file items for the given fids.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface ChooseMusicListCoverPlatformPort {
    suspend fun getFilesByFids(fids: List<String>): List<ChooseMusicListCoverFileItem>
}

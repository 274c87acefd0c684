/*
 * The title flow is star-projected, so collectors read its elements only as Any?.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface MusicStationUserProfileTitlePlatformPort {
    fun observeStationTitle(): Flow<*>
}

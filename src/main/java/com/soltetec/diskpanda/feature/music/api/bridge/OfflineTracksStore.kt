/*
 * Exposes a stream of completed offline track lists that callers collect.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

interface OfflineTracksStore {
    val completedOfflineMusicFilesFlow: Flow<List<OfflineTracksFileItem>>
}

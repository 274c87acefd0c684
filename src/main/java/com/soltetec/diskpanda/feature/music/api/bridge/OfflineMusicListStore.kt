/*
 * Exposes the completed offline music lists as a flow of list rows.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

interface OfflineMusicListStore {
    val completedOfflineMusicListsFlow: kotlinx.coroutines.flow.Flow<List<MusicListListItem>>
}

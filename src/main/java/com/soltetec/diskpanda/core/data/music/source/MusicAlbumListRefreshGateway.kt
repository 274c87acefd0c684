/*
 * Declares one Flow of Unit whose emissions carry no data, only the refresh event.
 */
package com.soltetec.diskpanda.core.data.music.source

import kotlinx.coroutines.flow.Flow

/** 专辑列表刷新信号。 */
interface MusicAlbumListRefreshGateway {
    val refreshSignal: Flow<Unit>
}

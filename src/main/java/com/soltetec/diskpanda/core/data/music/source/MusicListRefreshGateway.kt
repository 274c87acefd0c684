/*
 * Declares one Flow of Unit whose emissions carry only a refresh event.
 */
package com.soltetec.diskpanda.core.data.music.source

import kotlinx.coroutines.flow.Flow

/**
 * 音乐列表刷新信号。
 */
interface MusicListRefreshGateway {
    val refreshSignal: Flow<Unit>
}

/*
 * Lets one side announce playlist changes and others observe them as a Flow of untyped signals.
 */
package com.soltetec.diskpanda.feature.playlist.api.bridge

import kotlinx.coroutines.flow.Flow

/**
 * 影单列表刷新信号。
 */
interface MovieListRefreshPort {
    fun observeRefreshSignals(): Flow<@JvmSuppressWildcards Any?>
    suspend fun notifyMovieListChanged()
}

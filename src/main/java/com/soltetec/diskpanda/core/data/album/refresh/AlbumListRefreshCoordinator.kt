/*
 * Keeps one counter that starts at 0 and rises by one on each refresh() call, so collectors can
 * react to every bump.
 */
package com.soltetec.diskpanda.core.data.album.refresh

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AlbumListRefreshCoordinator @Inject constructor() {

    private val refreshToken = MutableStateFlow(0)

    val refreshFlow: Flow<Int> =
        refreshToken
            .asStateFlow()

    fun refresh() {
        // update retries on contention, so concurrent calls each add exactly one.
        refreshToken.update { token -> token + 1 }
    }
}

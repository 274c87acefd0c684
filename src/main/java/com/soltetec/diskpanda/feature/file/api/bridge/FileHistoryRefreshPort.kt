/*
 * Broadcasts refresh requests as a Flow of Unit; notifyRefresh is the emitting side.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface FileHistoryRefreshPort {
    val refreshEvents: Flow<Unit>

    fun notifyRefresh()
}

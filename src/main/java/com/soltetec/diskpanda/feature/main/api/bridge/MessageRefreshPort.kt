/*
 * Exposes a Flow of Unit events, each one a message refresh signal.
 */
package com.soltetec.diskpanda.feature.main.api.bridge

import kotlinx.coroutines.flow.Flow

interface MessageRefreshPort {
    val refreshSignals: Flow<Unit>
}

/*
 * Exposes the out-of-memory screen state as a flow for collectors.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import kotlinx.coroutines.flow.Flow

interface OutOfMemoryStore {

    val uiState: Flow<OutOfMemoryUiState>
}

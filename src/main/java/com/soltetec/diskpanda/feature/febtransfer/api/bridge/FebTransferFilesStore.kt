/*
 * Loads a transfer's files as a star-projected Flow, so callers must cast the emitted elements
 * themselves.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

import kotlinx.coroutines.flow.Flow

interface FebTransferFilesStore {
    fun loadFiles(transferId: String): Flow<*>
}

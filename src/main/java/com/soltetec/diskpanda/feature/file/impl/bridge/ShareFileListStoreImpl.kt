/*
 * Binds a list type to ShareFileListHostPort: refresh signals come from the port, and pageSource
 * and prepareMoreAction forward to it, pageSource passing the type fixed at construction.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore

import kotlinx.coroutines.flow.Flow

/**
 * [ShareFileListStore] 实现。
 */
class ShareFileListStoreImpl(
    private val type: Int,
    private val shareFileListHostPort: ShareFileListHostPort,
) : ShareFileListStore {

    override val refreshSignals: Flow<Unit> = shareFileListHostPort.refreshSignals

    /**
     * No caching here: each call asks the port again for a source.
     */
    override suspend fun pageSource(): ShareFileListStore.PageSource =
        shareFileListHostPort.pageSource(type)

    override suspend fun prepareMoreAction(fileFid: String) {
        shareFileListHostPort.prepareMoreAction(fileFid)
    }
}

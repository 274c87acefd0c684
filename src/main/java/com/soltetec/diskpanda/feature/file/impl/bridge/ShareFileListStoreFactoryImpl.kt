package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore

/**
 * [ShareFileListStore.Factory] 实现。
 */
class ShareFileListStoreFactoryImpl(
    private val shareFileListHostPort: ShareFileListHostPort,
) : ShareFileListStore.Factory {

    /**
     * Each call builds a new store bound to one type; all stores share the same host port.
     */
    override fun create(type: Int): ShareFileListStore =
        ShareFileListStoreImpl(
            type = type,
            shareFileListHostPort = shareFileListHostPort,
        )
}

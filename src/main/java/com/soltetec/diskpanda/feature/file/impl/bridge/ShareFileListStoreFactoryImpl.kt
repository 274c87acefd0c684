/*
 * Creates ShareFileListStore instances; every store made here shares the one injected
 * ShareFileListHostPort and differs only by the type passed to create.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareFileListStore
import javax.inject.Inject

/**
 * [ShareFileListStore.Factory] 实现。
 */
class ShareFileListStoreFactoryImpl @Inject constructor(
    private val shareFileListHostPort: ShareFileListHostPort,
) : ShareFileListStore.Factory {

    override fun create(type: Int): ShareFileListStore =
        ShareFileListStoreImpl(
            type = type,
            shareFileListHostPort = shareFileListHostPort,
        )
}

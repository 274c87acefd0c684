/*
 * Forwards share-link deletion and paging for the share feature to ShareLinksStoreSupport and adds
 * no logic of its own. deleteAllShareLink passes the file id, sharer uid and type through
 * unchanged, and the pager is returned exactly as the support builds it.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.feature.share.api.bridge.SharedLinkStore
import javax.inject.Inject

internal class SharedLinkStoreImpl @Inject constructor(
    private val shareLinksStoreSupport: ShareLinksStoreSupport,
) : SharedLinkStore {
    override suspend fun deleteShareLink(key: String) {
        shareLinksStoreSupport.deleteShareLink(key)
    }

    override suspend fun deleteAllShareLink(
        fid: String,
        fromUid: String,
        type: Int,
    ) {
        shareLinksStoreSupport.deleteAllShareLink(fid, fromUid, type)
    }

    override fun shareLinksPager(
        fid: String,
        type: Int,
    ) = shareLinksStoreSupport.shareLinksPager(fid, type)
}

/*
 * Implements CopyLinkStore purely by delegation. Paging and deleting share links go through
 * ShareLinksStoreSupport, while creating a copy link goes to ShareLinksRepository.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository
import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore
import javax.inject.Inject

class CopyLinkStoreImpl @Inject constructor(
    private val shareLinksStoreSupport: ShareLinksStoreSupport,
    private val shareLinksRepository: ShareLinksRepository,
) : CopyLinkStore {

    override fun shareLinksPager(fid: String, type: Int) =
        shareLinksStoreSupport.shareLinksPager(fid, type)

    /**
     * Every argument is forwarded in the same order and unchanged, and the repository's result is
     * returned as is, so pwd, expire and readOnly keep whatever integer meaning the repository
     * gives them.
     */
    override suspend fun createCopyLink(
        fids: List<String>,
        ownerUid: String,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        transferId: String
    ) =
        shareLinksRepository.createCopyLink(
            fids,
            ownerUid,
            pwd,
            expire,
            readOnly,
            type,
            transferId
        )

    /**
     * Removes every link for the given fid, fromUid and type, whereas deleteShareLink below
     * targets a single link by its key.
     */
    override suspend fun deleteAllShareLink(
        fid: String,
        fromUid: String,
        type: Int
    ) {
        shareLinksStoreSupport.deleteAllShareLink(fid, fromUid, type)
    }

    override suspend fun deleteShareLink(key: String) {
        shareLinksStoreSupport.deleteShareLink(key)
    }
}

package com.soltetec.diskpanda.feature.share.api.bridge

import br.l
import kotlinx.coroutines.flow.j_2

interface CopyLinkStore {
    fun shareLinksPager(fid: String, type: Int): j_2
    /**
     * pwd, expire and readOnly are passed as Int values, not booleans or text.
     */
    suspend fun createCopyLink(
        fids: List<String>,
        ownerUid: String,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        transferId: String,
    ): l
    suspend fun deleteShareLink(key: String)
    /**
     * Removes every link for one file, while deleteShareLink removes a single link by key.
     */
    suspend fun deleteAllShareLink(fid: String, fromUid: String, type: Int)
}

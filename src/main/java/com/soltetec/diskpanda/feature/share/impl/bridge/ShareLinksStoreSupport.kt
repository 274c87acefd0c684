/*
 * Pages stored share-link entries as display items and forwards single and bulk deletions to the
 * repository. Each entry is turned into an item through the display port, which supplies the
 * default avatar and the created-time and expiry text.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.share.model.ShareLinkEntry
import com.soltetec.diskpanda.core.data.share.repository.ShareLinksRepository
import com.soltetec.diskpanda.feature.share.api.bridge.ShareLinkDisplayPort
import com.soltetec.diskpanda.feature.share.api.model.SharedLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class ShareLinksStoreSupport @Inject constructor(
    private val shareLinksRepository: ShareLinksRepository,
    private val shareLinkDisplayPort: ShareLinkDisplayPort,
) {
    fun shareLinksPager(
        fid: String,
        type: Int,
    ): Flow<PagingData<SharedLinkItem>> {
        // The outer map works on the Flow and the inner map on each PagingData, so entries are
        // converted page by page as they load.
        return shareLinksRepository.shareLinksPager(fid, type)
            .map { pagingData ->
                pagingData.map(::toItem)
            }
    }

    suspend fun deleteAllShareLink(
        fid: String,
        fromUid: String,
        type: Int,
    ) {
        // Arguments are passed through unchanged, with no checks here.
        shareLinksRepository.deleteAllShareLinks(
            fid,
            fromUid,
            type,
        )
    }

    suspend fun deleteShareLink(key: String) {
        shareLinksRepository.deleteShareLink(key)
    }

    /**
     * Expiry formatting gets both the creation seconds and the expiry seconds, while the
     * created-time text needs only the creation seconds.
     */
    private fun toItem(entry: ShareLinkEntry): SharedLinkItem {
        return SharedLinkItem(
            username = entry.username,
            // A blank avatar falls back to the default one
            avatar = entry.avatar.takeIf(String::isNotBlank) ?: shareLinkDisplayPort.defaultAvatar,
            timeFormat = shareLinkDisplayPort.formatCreatedTime(entry.addTimeSeconds),
            url = entry.url,
            password = entry.password,
            expiredTime = shareLinkDisplayPort.formatExpiry(
                addTimeSeconds = entry.addTimeSeconds,
                expireSeconds = entry.expireSeconds,
            ),
            key = entry.key,
        )
    }
}

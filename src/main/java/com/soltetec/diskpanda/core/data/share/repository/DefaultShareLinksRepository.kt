/*
 * Adapts the share-link calls of ShareNetworkDataSource into app models and holds no state beyond
 * that injected data source. Fetched links are mapped to ShareLinkEntry, and a paged Flow is built
 * whose paging source reads back through this same repository. Creating a copy link returns a link
 * and password pair, while deletions are forwarded unchanged.
 */
package com.soltetec.diskpanda.core.data.share.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.share.model.ShareLinkEntry
import com.soltetec.diskpanda.core.data.share.paging.ShareLinksPagingSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.model.ShareCollaborationLinkNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareLinkCreateResponseDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class DefaultShareLinksRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareLinksRepository {

    override suspend fun fetchShareLinks(
        fid: String,
        type: Int,
    ): List<ShareLinkEntry> {
        // Returns the whole list from one call with no page arguments; ShareLinksPagingSource
        // receives this repository and gets its data through it.
        return shareNetworkDataSource.fetchShareLinks(fid, type).map { item -> item.toEntry() }
    }

    override fun shareLinksPager(
        fid: String,
        type: Int,
    ): Flow<PagingData<ShareLinkEntry>> {
        // The factory builds a fresh ShareLinksPagingSource each time Paging asks for one, such as
        // after invalidation. With PAGE_SIZE 50, the first load asks for 50 items and prefetch
        // starts 25 items before the loaded end.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE / 2,
                initialLoadSize = PAGE_SIZE,
            ),
            pagingSourceFactory = {
                ShareLinksPagingSource(
                    fid = fid,
                    type = type,
                    shareLinksRepository = this,
                )
            },
        ).flow
    }

    override suspend fun createCopyLink(
        fids: List<String>,
        ownerUid: String,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        transferId: String,
    ): Pair<String, String> {
        val response = shareNetworkDataSource.createCopyLink(
            fids,
            ownerUid,
            pwd,
            expire,
            readOnly,
            type,
            transferId,
        )
        // first is the link and second is the password, each turned into an empty string when the
        // response field is null.
        return response.toPair()
    }

    override suspend fun deleteShareLink(
        key: String,
    ) {
        shareNetworkDataSource.deleteShareLink(key)
    }

    override suspend fun deleteAllShareLinks(
        fid: String,
        ownerUid: String,
        type: Int,
    ) {
        shareNetworkDataSource.deleteAllShareLinks(
            fid = fid,
            ownerUid = ownerUid,
            type = type,
        )
    }

    /**
     * Unlike the overload above, this calls the data source without a type argument.
     */
    override suspend fun deleteAllShareLinks(
        fid: String,
        ownerUid: String,
    ) {
        shareNetworkDataSource.deleteAllShareLinks(
            fid = fid,
            ownerUid = ownerUid,
        )
    }

    /**
     * Null string fields become empty strings so the entry never carries null text; the time,
     * expiry and read-only numbers are copied unchanged.
     */
    private fun ShareCollaborationLinkNetworkDto.toEntry(): ShareLinkEntry {
        return ShareLinkEntry(
            username = username.orEmpty(),
            avatar = avatar.orEmpty(),
            url = url.orEmpty(),
            password = password.orEmpty(),
            key = key.orEmpty(),
            addTimeSeconds = add_time,
            expireSeconds = expire,
            readOnly = read_only,
        )
    }

    private fun ShareLinkCreateResponseDto.toPair(): Pair<String, String> {
        return Pair(
            first = link.orEmpty(),
            second = password.orEmpty(),
        )
    }

    private companion object {
        const val PAGE_SIZE = 50
    }
}

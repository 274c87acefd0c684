/*
 * Reads and configures the member list of a shared item through ShareNetworkDataSource.
 * fetchMembersPage returns one page of mapped members. shareMembersPager wraps that in a paged
 * Flow through a ShareMembersPagingSource that calls back into this repository.
 * getShareMembersSummary reads only the first page to build a header-style summary, and the two
 * setters forward settings changes unchanged.
 */
package com.soltetec.diskpanda.core.data.share.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.share.model.ShareMemberEntry
import com.soltetec.diskpanda.core.data.share.model.ShareMembersSummaryEntry
import com.soltetec.diskpanda.core.data.share.paging.ShareMembersPagingSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberNetworkDto
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class DefaultShareMembersRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : ShareMembersRepository {

    override suspend fun fetchMembersPage(
        fid: String,
        page: Int,
        pageLimit: Int,
        fromUid: String,
        keyword: String,
    ): List<ShareMemberEntry> {
        // A null user_list yields an empty list instead of failing, so a response with no members
        // maps to no entries.
        return shareNetworkDataSource
            .fetchShareMembersPage(
                fid = fid,
                page = page,
                pageLimit = pageLimit,
                fromUid = fromUid,
                keyword = keyword,
            )
            .user_list
            .orEmpty()
            .map { item -> item.toEntry() }
    }

    override fun shareMembersPager(
        fid: String,
        fromUid: String?,
        keyword: String?,
    ): Flow<PagingData<ShareMemberEntry>> {
        // PAGE_SIZE 20 gives an initial load of 20 with prefetch 10 items from the end. The
        // nullable fromUid and keyword go to each new paging source unchanged.
        return Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PAGE_SIZE / 2,
                initialLoadSize = PAGE_SIZE,
            ),
            pagingSourceFactory = {
                ShareMembersPagingSource(
                    fid = fid,
                    fromUid = fromUid,
                    keyword = keyword,
                    shareMembersRepository = this,
                )
            },
        ).flow
    }

    override suspend fun getShareMembersSummary(
        fid: String,
        fromUid: String,
    ): ShareMembersSummaryEntry {
        // Always asks for page 1, with no keyword, limited to SUMMARY_PAGE_LIMIT (8). The members
        // list covers only that first page, while total is the server's count and can be larger
        // than members.size.
        val response = shareNetworkDataSource.fetchShareMembersPage(
            fid = fid,
            page = 1,
            pageLimit = SUMMARY_PAGE_LIMIT,
            fromUid = fromUid,
            keyword = null,
        )
        return ShareMembersSummaryEntry(
            ownerUid = response.owner_uid.orEmpty(),
            invitePermission = response.invite_permission,
            total = response.total,
            hideEmail = response.rules?.hide_email == 1,
            members = ArrayList(response.user_list.orEmpty().map { item -> item.toEntry() }),
        )
    }

    override suspend fun setHideMemberEmail(
        fid: String,
        hideEmail: Int,
    ) {
        shareNetworkDataSource.setHideMemberEmail(
            fid = fid,
            hideEmail = hideEmail,
        )
    }

    override suspend fun setShareFilePermission(
        fid: String,
        permission: Int,
    ) {
        // The permission argument is sent to the data source as invitePermission.
        shareNetworkDataSource.setShareFilePermission(
            fid = fid,
            invitePermission = permission,
        )
    }

    /**
     * Null strings become empty strings, while owner, read_only and receive_time are copied as
     * they arrive.
     */
    private fun ShareFileMemberNetworkDto.toEntry(): ShareMemberEntry {
        return ShareMemberEntry(
            owner = owner,
            readOnly = read_only,
            uidOrg = uid_org.orEmpty(),
            channelId = channel_id.orEmpty(),
            uid = uid.orEmpty(),
            receiveTime = receive_time,
            avatar = avatar.orEmpty(),
            email = email.orEmpty(),
            username = username.orEmpty(),
            userRemark = user_remark.orEmpty(),
        )
    }

    private companion object {
        const val PAGE_SIZE = 20
        /**
         * Used only by the summary, kept separate from PAGE_SIZE so the summary fetch stays
         * smaller than a pager page.
         */
        const val SUMMARY_PAGE_LIMIT = 8
    }
}

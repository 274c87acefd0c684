/*
 * Contract for a shared file's members. Members come as a paging flow or page by page, alongside a
 * summary. File-wide settings hide member emails and set the permission.
 */
package com.soltetec.diskpanda.core.data.share.repository

import androidx.paging.PagingData
import com.soltetec.diskpanda.core.data.share.model.ShareMemberEntry
import com.soltetec.diskpanda.core.data.share.model.ShareMembersSummaryEntry
import kotlinx.coroutines.flow.Flow

interface ShareMembersRepository {
    /**
     * fromUid and keyword are nullable here, but fetchMembersPage requires both.
     */
    fun shareMembersPager(fid: String, fromUid: String?, keyword: String?): Flow<PagingData<ShareMemberEntry>>
    suspend fun getShareMembersSummary(fid: String, fromUid: String): ShareMembersSummaryEntry
    suspend fun fetchMembersPage(fid: String, page: Int, pageLimit: Int, fromUid: String, keyword: String): List<ShareMemberEntry>
    suspend fun setHideMemberEmail(fid: String, hideEmail: Int)
    suspend fun setShareFilePermission(fid: String, permission: Int)
}

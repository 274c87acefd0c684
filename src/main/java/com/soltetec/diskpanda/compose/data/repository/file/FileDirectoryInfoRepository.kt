/*
 * Declares lookups keyed by fid: a comment count, which also needs the owner's uid, a list of
 * update notices, and sub-user membership.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import com.soltetec.diskpanda.model.ShareFileMemberResponse
import com.soltetec.diskpanda.model.ShareFileUpdate

interface FileDirectoryInfoRepository {
    suspend fun getFileCommentNum(
        fid: String,
        ownerUid: String
    ): Int

    suspend fun getFileNotice(fid: String): List<ShareFileUpdate>

    /**
     * The nullable return type lets implementations return null instead of a member response.
     */
    suspend fun getSubUsers(fid: String, fromUid: String): ShareFileMemberResponse?
}

package com.soltetec.diskpanda.core.data.filelist

import com.soltetec.diskpanda.core.model.ShareFileMemberResponse
import com.soltetec.diskpanda.core.model.ShareFileUpdate

/**
 * Upstream lookups for a single shared file, all keyed by its fid.
 */
interface FileDirectoryInfoRepository {
    /**
     * Loads notice for the given share file.
     *
     * @param fid Target file id.
     * @return Notice list from upstream.
     */
    suspend fun getFileNotice(fid: String): List<ShareFileUpdate>

    /**
     * Loads comment count for the given share file.
     *
     * @param fid Target file id.
     * @param ownerUid Owner uid.
     * @return Comment count from upstream.
     */
    suspend fun getFileCommentNum(
        fid: String,
        ownerUid: String,
    ): Int

    /**
     * Loads owner and sub-users for the given shared file.
     *
     * @param fid Target file id.
     * @param fromUid Uid of the user the file comes from.
     * @return Member response with owner/subusers.
     */
    suspend fun getSubUsers(
        fid: String,
        fromUid: String,
    ): ShareFileMemberResponse
}

package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.data.filelist.FileDirectoryInfoRepository
import com.soltetec.diskpanda.core.model.ShareFileMemberResponse
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.core.network.account.datasource.ShareFileUpdateNetworkDataSource
import com.soltetec.diskpanda.core.network.comment.datasource.CommentNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import javax.inject.Inject

/**
 * Thin adapter that maps FileDirectoryInfoRepository calls onto the comment, share and
 * share-update network sources; it holds no state and adds no caching.
 */
class DefaultFileDirectoryInfoRepository @Inject constructor(
    private val commentNetworkDataSource: CommentNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val shareFileUpdateNetworkDataSource: ShareFileUpdateNetworkDataSource,
) : FileDirectoryInfoRepository {
    override suspend fun getFileCommentNum(fid: String, ownerUid: String): Int =
        commentNetworkDataSource.fetchFileReviewCount(
            fid = fid,
            ownerUid = ownerUid,
        )

    /**
     * Requests only the first page with one item and shareFid "0", so the result is whatever that
     * single page returns; a null list becomes an empty list rather than failing.
     */
    override suspend fun getFileNotice(fid: String): List<ShareFileUpdate> =
        shareFileUpdateNetworkDataSource.fetchShareFileUpdatePage(
            page = 1,
            pageLimit = 1,
            shareFid = "0",
            fid = fid,
            ignoreIds = emptyList(),
        ).list ?: arrayListOf()

    /**
     * Asks for at most 10 members with keyword left null; callers needing more members than that
     * get only the first page.
     */
    override suspend fun getSubUsers(fid: String, fromUid: String): ShareFileMemberResponse =
        shareNetworkDataSource.fetchShareMembersPage(
            fid = fid,
            page = 1,
            pageLimit = 10,
            fromUid = fromUid,
            keyword = null,
        ).toShareFileMemberResponse()
}

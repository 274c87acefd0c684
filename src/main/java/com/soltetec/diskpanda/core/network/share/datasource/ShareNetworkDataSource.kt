/*
 * Declares the suspend contract for file sharing over the network. It covers inspecting a file and
 * its share permission, inviting members by email, paging and editing members and their rules,
 * creating, listing and deleting share links, and reading shared content by share key and
 * password. Every method is suspend, so callers must run inside a coroutine. Flags such as
 * readOnly, copy and the allow values are passed as Ints, not booleans. ShareNetworkModule binds
 * this interface to FebBoxClientShareNetworkDataSource.
 */
package com.soltetec.diskpanda.core.network.share.datasource

import com.soltetec.diskpanda.core.model.CheckShareResponse
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.share.model.FileShareRulesNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareCollaborationLinkNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareDialogFilePreviewNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberListResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileQueryNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareKeyByPkNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareLinkCreateResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareUserNetworkDto
import com.soltetec.diskpanda.model.DownloadUrl

interface ShareNetworkDataSource {
    suspend fun fetchFileInfo(fid: String): ShareDialogFilePreviewNetworkDto
    /**
     * Returns the FebBoxNetworkResponse envelope rather than the unwrapped CheckShareResponse, so
     * the caller inspects the response itself.
     */
    suspend fun checkSharePermission(fid: String, ownerUid: String, type: Int): FebBoxNetworkResponse<CheckShareResponse>
    suspend fun setShareFilePermission(fid: String, invitePermission: Int)

    suspend fun shareFileToUser(
        readOnly: Int,
        fid: String,
        ownerUid: String,
        emails: List<String>
    )

    /**
     * Only fromUid and keyword are nullable, so only they can be left out; page and pageLimit
     * select one slice of the member list.
     */
    suspend fun fetchShareMembersPage(
        fid: String,
        page: Int,
        pageLimit: Int,
        fromUid: String?,
        keyword: String?
    ): ShareFileMemberListResponseDto

    /**
     * subUid is nullable while fromUid is required.
     */
    suspend fun fetchFileShareRules(
        fid: String,
        fromUid: String,
        subUid: String?
    ): FileShareRulesNetworkDto

    suspend fun updateShareFolderRemark(
        fid: String,
        receiveUid: String,
        remark: String,
        ownerUid: String
    )

    suspend fun updateMemberPermission(
        fid: String,
        receiveUid: String,
        readOnly: Int
    )

    suspend fun searchShareUsers(keyword: String): List<ShareUserNetworkDto>

    suspend fun makeOwner(
        fid: String,
        transferUid: String
    )

    suspend fun removeShareMember(
        fid: String,
        receiveUid: String,
        copy: Int
    )

    suspend fun setFileShareRules(
        fid: String,
        allowCopy: Int,
        allowDelete: Int,
        allowDownload: Int,
        allowComment: Int,
        hideLocation: Int
    )

    suspend fun setHideMemberEmail(fid: String, hideEmail: Int)

    suspend fun createCopyLink(
        fids: List<String>,
        ownerUid: String,
        pwd: Int,
        expire: Int,
        readOnly: Int,
        type: Int,
        transferId: String
    ): ShareLinkCreateResponseDto

    suspend fun deleteAllShareLinks(fid: String, ownerUid: String)

    /**
     * Result is a plain String-to-String map rather than a typed DTO, so callers read entries by
     * key.
     */
    suspend fun checkMoveFromToMap(fid: String, toFid: String): Map<String, String>
    suspend fun fetchShareLinks(fid: String, type: Int): List<ShareCollaborationLinkNetworkDto>
    suspend fun fetchLastShareUsers(): List<ShareUserNetworkDto>
    suspend fun deleteShareLink(key: String)

    /**
     * Overload of the two-argument deleteAllShareLinks; Kotlin picks this one only when type is
     * also passed.
     */
    suspend fun deleteAllShareLinks(fid: String, ownerUid: String, type: Int)

    suspend fun unshareFile(copy: Int, fid: String)

    suspend fun removeSubFile(fid: String)

    /**
     * Like checkMoveFromToMap, returns a raw string map that callers read by key.
     */
    suspend fun checkShareSubMap(fid: String): Map<String, String>

    suspend fun getShareKeyByPk(pk: String): ShareKeyByPkNetworkDto

    /**
     * shareKey and pwd identify the share, and parentId with page and pageLimit pick one page of
     * its file list.
     */
    suspend fun querySharedFileList(shareKey: String, pwd: String, parentId: String, page: Int, pageLimit: Int): FileListResponse
    suspend fun queryShareFile(shareKey: String, pwd: String): ShareFileQueryNetworkDto
    /**
     * Takes the same inputs as queryShareFile but returns ShareFileResponse instead of
     * ShareFileQueryNetworkDto.
     */
    suspend fun queryShareFileResponse(shareKey: String, pwd: String): ShareFileResponse

    /**
     * Takes several fids in one call and returns a list of DownloadUrl.
     */
    suspend fun fetchShareDownloadUrls(
        fids: List<String>,
        shareKey: String,
        pwd: String
    ): List<DownloadUrl>
}

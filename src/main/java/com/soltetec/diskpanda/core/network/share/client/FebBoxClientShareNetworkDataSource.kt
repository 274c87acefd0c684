/*
 * Translates each share operation into a request against a named server module through
 * FebBoxNetworkClient, building the parameter map and unwrapping the typed response. Reads go
 * through request or requestList and return DTOs, while writes go through requestMutation and
 * return nothing. checkSharePermission is the only method that uses requestEnvelope, so it can
 * hand non-success codes back instead of failing on them. The class keeps no state of its own
 * beyond the injected client and group id provider. The group id is read from the provider on each
 * download-URL call.
 */
package com.soltetec.diskpanda.core.network.share.client

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.model.CheckShareResponse
import com.soltetec.diskpanda.core.model.FileListResponse
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.client.requireMutationSuccess
import com.soltetec.diskpanda.core.network.session.FebBoxNetworkGroupIdProvider
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.core.network.share.model.CheckShareSubResponseDto
import com.soltetec.diskpanda.core.network.share.model.FileShareRulesNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareCollaborationLinkListResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareCollaborationLinkNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareDialogFilePreviewNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileInfoResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileMemberListResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareFileQueryNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareKeyByPkNetworkDto
import com.soltetec.diskpanda.core.network.share.model.ShareLinkCreateResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareUserListResponseDto
import com.soltetec.diskpanda.core.network.share.model.ShareUserNetworkDto
import com.soltetec.diskpanda.model.DownloadUrl
import javax.inject.Inject

/** Share network data source backed by the client network API. */
class FebBoxClientShareNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
    private val groupIdProvider: FebBoxNetworkGroupIdProvider,
) : ShareNetworkDataSource {
    /**
     * Returns only the nested file object of the file_info response. A response whose file is null
     * is turned into an IllegalArgumentException rather than a null result.
     */
    override suspend fun fetchFileInfo(fid: String): ShareDialogFilePreviewNetworkDto {
        return networkClient.request(
            module = "file_info",
            responseType = ShareFileInfoResponseDto::class.java,
            params = mapOf("fid" to fid),
        ).file ?: throw IllegalArgumentException("file_info missing file")
    }

    /**
     * Uses the same file_share module as createCopyLink, but with check set to 1 and pwd, expire
     * and read_only fixed at 0. The server result code comes back inside the returned wrapper, so
     * the caller must inspect code itself.
     */
    override suspend fun checkSharePermission(fid: String, ownerUid: String, type: Int): FebBoxNetworkResponse<CheckShareResponse> {
        val envelope = networkClient.requestEnvelope(
            module = "file_share",
            responseType = CheckShareResponse::class.java,
            params = mapOf(
                "fids" to listOf(fid),
                "owner_uid" to ownerUid,
                "pwd" to 0,
                "expire" to 0,
                "read_only" to 0,
                "type" to type,
                "check" to 1,
            ),
        )
        // Session errors are raised; any other code is handed back to the caller.
        if (envelope.code == SESSION_EXPIRED || envelope.code == SESSION_FORCE_RELOGIN) {
            // The result of this call is not used. It is reached only for the two session codes,
            // so any other failure code, for example a permission refusal, passes through to the
            // caller untouched.
            envelope.requireMutationSuccess()
        }
        // Rebuilds the envelope as a typed FebBoxNetworkResponse, carrying over code, msg, data
        // and the session invalidation context unchanged.
        return FebBoxNetworkResponse(
            code = envelope.code,
            msg = envelope.msg,
            data = envelope.data,
            sessionInvalidationContext = envelope.sessionInvalidationContext,
        )
    }

    /**
     * Same module and parameters as queryShareFileResponse. Only the type the response is parsed
     * into differs.
     */
    override suspend fun queryShareFile(shareKey: String, pwd: String): ShareFileQueryNetworkDto {
        return networkClient.request(
            module = "file_share_query",
            responseType = ShareFileQueryNetworkDto::class.java,
            params = mapOf(
                "share_key" to shareKey,
                "pwd" to pwd,
            ),
        )
    }

    /**
     * Parses the file_share_query response into the core ShareFileResponse model instead of the
     * network DTO.
     */
    override suspend fun queryShareFileResponse(shareKey: String, pwd: String): ShareFileResponse {
        return networkClient.request(
            module = "file_share_query",
            responseType = ShareFileResponse::class.java,
            params = mapOf(
                "share_key" to shareKey,
                "pwd" to pwd,
            ),
        )
    }

    /**
     * Sort order is fixed at update_desc. The page and pagelimit values are passed through
     * unchecked.
     */
    override suspend fun querySharedFileList(
        shareKey: String,
        pwd: String,
        parentId: String,
        page: Int,
        pageLimit: Int,
    ): FileListResponse {
        return networkClient.request(
            module = "file_share_file_list_v2",
            responseType = FileListResponse::class.java,
            params = mapOf(
                "share_key" to shareKey,
                "pwd" to pwd,
                "order" to "update_desc",
                "parent_id" to parentId,
                "pagelimit" to pageLimit,
                "page" to page,
            ),
        )
    }

    /**
     * Unlike createCopyLink, fids is sent as a JSON text string built by fastjson. For example,
     * listOf("a","b") is sent as the string ["a","b"] rather than as a list. The group id is read
     * from the provider at the moment of the call.
     */
    override suspend fun fetchShareDownloadUrls(fids: List<String>, shareKey: String, pwd: String): List<DownloadUrl> {
        return networkClient.requestList(
            module = "file_download_copy_share",
            elementType = DownloadUrl::class.java,
            params = mapOf(
                "fids" to JSON.toJSONString(fids),
                "share_key" to shareKey,
                "pwd" to pwd,
                "group" to groupIdProvider.groupId,
            ),
        )
    }

    /**
     * The transferId argument is sent under the is_transfer key, next to the numeric pwd, expire
     * and read_only flags.
     */
    override suspend fun createCopyLink(fids: List<String>, ownerUid: String, pwd: Int, expire: Int, readOnly: Int, type: Int, transferId: String): ShareLinkCreateResponseDto {
        return networkClient.request(
            module = "file_share",
            responseType = ShareLinkCreateResponseDto::class.java,
            params = mapOf(
                "fids" to fids,
                "pwd" to pwd,
                "expire" to expire,
                "read_only" to readOnly,
                "type" to type,
                "is_transfer" to transferId,
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * A missing share_list in the response yields an empty list, so callers never receive null.
     */
    override suspend fun fetchShareLinks(fid: String, type: Int): List<ShareCollaborationLinkNetworkDto> {
        return networkClient.request(
            module = "file_share_list",
            responseType = ShareCollaborationLinkListResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "type" to type,
            ),
        ).share_list.orEmpty()
    }

    /**
     * Overload that also sends a type. The two-argument overload further down hits the same module
     * without it.
     */
    override suspend fun deleteAllShareLinks(fid: String, ownerUid: String, type: Int) {
        networkClient.requestMutation(
            module = "user_share_link_delete_by_fid",
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
                "type" to type,
            ),
        )
    }

    /**
     * Deletes one link, identified by its share key alone.
     */
    override suspend fun deleteShareLink(key: String) {
        networkClient.requestMutation(
            module = "user_share_link_delete",
            params = mapOf("share_key" to key),
        )
    }

    /**
     * Builds the map conditionally so that sub_uid is left out entirely when subUid is null.
     */
    override suspend fun fetchFileShareRules(fid: String, fromUid: String, subUid: String?): FileShareRulesNetworkDto {
        return networkClient.request(
            module = "file_share_rules_get",
            responseType = FileShareRulesNetworkDto::class.java,
            params = buildMap {
                put("fid", fid)
                put("from_uid", fromUid)
                // With subUid null the request carries only fid and from_uid.
                if (subUid != null) {
                    put("sub_uid", subUid)
                }
            },
        )
    }

    /**
     * The permission flags are sent as the integers given, with no checking or conversion.
     */
    override suspend fun setFileShareRules(
        fid: String,
        allowCopy: Int,
        allowDelete: Int,
        allowDownload: Int,
        allowComment: Int,
        hideLocation: Int,
    ) {
        networkClient.requestMutation(
            module = "file_share_rules_set",
            params = mapOf(
                "fid" to fid,
                "allow_copy" to allowCopy,
                "allow_delete" to allowDelete,
                "allow_download" to allowDownload,
                "allow_comment" to allowComment,
                "hide_location" to hideLocation,
            ),
        )
    }

    /**
     * Sends hideEmail as given under the hide_email key for the file.
     */
    override suspend fun setHideMemberEmail(fid: String, hideEmail: Int) {
        networkClient.requestMutation(
            module = "file_share_hide_email_set",
            params = mapOf(
                "fid" to fid,
                "hide_email" to hideEmail,
            ),
        )
    }

    /**
     * Looks up the share record for a pk and returns the parsed DTO as it is.
     */
    override suspend fun getShareKeyByPk(pk: String): ShareKeyByPkNetworkDto {
        return networkClient.request(
            module = "get_share_by_pk",
            responseType = ShareKeyByPkNetworkDto::class.java,
            params = mapOf("pk" to pk),
        )
    }

    /**
     * Both check methods share requestCheckFromTo. This one passes the real destination folder.
     */
    override suspend fun checkMoveFromToMap(fid: String, toFid: String): Map<String, String> = requestCheckFromTo(fid, toFid)

    /**
     * Passes "0" as the destination, so only the source side of the check is of interest. The
     * result map then normally holds just from_dir_is_sub.
     */
    override suspend fun checkShareSubMap(fid: String): Map<String, String> = requestCheckFromTo(fid, "0")

    /**
     * The copy flag is sent as given next to fid. Nothing is returned, and failures surface
     * through requestMutation.
     */
    override suspend fun unshareFile(copy: Int, fid: String) {
        networkClient.requestMutation(
            module = "user_share_file_delete",
            params = mapOf(
                "fid" to fid,
                "copy" to copy,
            ),
        )
    }

    override suspend fun fetchShareMembersPage(
        fid: String,
        page: Int,
        pageLimit: Int,
        fromUid: String?,
        keyword: String?,
    ): ShareFileMemberListResponseDto {
        // Values may be null here. keyword is passed as is, and fromUid is cleared when it is
        // null, blank or "0". For example, fromUid "0" and "" both end up as a null from_uid,
        // while "123" is kept.
        return networkClient.request(
            module = "user_file_receive_list",
            responseType = ShareFileMemberListResponseDto::class.java,
            params = mapOf(
                "page" to page,
                "pagelimit" to pageLimit,
                "fid" to fid,
                "key_word" to keyword,
                "from_uid" to fromUid.takeUnless { it.isNullOrBlank() || it == "0" },
            ),
        )
    }

    /**
     * Removes the member identified by receiveUid from the file's share, with the copy flag passed
     * through.
     */
    override suspend fun removeShareMember(fid: String, receiveUid: String, copy: Int) {
        networkClient.requestMutation(
            module = "user_file_receive_delete",
            params = mapOf(
                "fid" to fid,
                "receive_uid" to receiveUid,
                "copy" to copy,
            ),
        )
    }

    /**
     * Changes only the read_only flag for one member of the share.
     */
    override suspend fun updateMemberPermission(fid: String, receiveUid: String, readOnly: Int) {
        networkClient.requestMutation(
            module = "user_file_receive_update",
            params = mapOf(
                "fid" to fid,
                "receive_uid" to receiveUid,
                "read_only" to readOnly,
            ),
        )
    }

    /**
     * The remark text is sent under user_remark, together with the owner uid.
     */
    override suspend fun updateShareFolderRemark(fid: String, receiveUid: String, remark: String, ownerUid: String) {
        networkClient.requestMutation(
            module = "user_file_receive_remark",
            params = mapOf(
                "fid" to fid,
                "receive_uid" to receiveUid,
                "user_remark" to remark,
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * Only the fid is sent, so the server decides which user leaves the share.
     */
    override suspend fun removeSubFile(fid: String) {
        networkClient.requestMutation(
            module = "user_receive_exit",
            params = mapOf("fid" to fid),
        )
    }

    /**
     * Transfers ownership of the file to transferUid through user_share_file_transfer.
     */
    override suspend fun makeOwner(fid: String, transferUid: String) {
        networkClient.requestMutation(
            module = "user_share_file_transfer",
            params = mapOf(
                "fid" to fid,
                "transfer_uid" to transferUid,
            ),
        )
    }

    /**
     * Sends the invite permission as an integer flag, unchanged.
     */
    override suspend fun setShareFilePermission(fid: String, invitePermission: Int) {
        networkClient.requestMutation(
            module = "user_file_invite_update",
            params = mapOf(
                "fid" to fid,
                "invite_permission" to invitePermission,
            ),
        )
    }

    /**
     * Same module as the three-argument overload but with no type parameter sent.
     */
    override suspend fun deleteAllShareLinks(fid: String, ownerUid: String) {
        networkClient.requestMutation(
            module = "user_share_link_delete_by_fid",
            params = mapOf(
                "fid" to fid,
                "owner_uid" to ownerUid,
            ),
        )
    }

    /**
     * Invites by email only; uid_list is always sent as an empty list.
     */
    override suspend fun shareFileToUser(readOnly: Int, fid: String, ownerUid: String, emails: List<String>) {
        networkClient.requestMutation(
            module = "user_share_invite",
            params = mapOf(
                "read_only" to readOnly,
                "fid" to fid,
                "owner_uid" to ownerUid,
                "email_list" to emails,
                "uid_list" to emptyList<String>(),
            ),
        )
    }

    /**
     * Fetches just the first page, capped at LAST_SHARE_PAGE_LIMIT entries. A null user_list
     * becomes an empty list.
     */
    override suspend fun fetchLastShareUsers(): List<ShareUserNetworkDto> {
        return networkClient.request(
            module = "last_share_user_list",
            responseType = ShareUserListResponseDto::class.java,
            params = mapOf(
                "page" to 1,
                "pagelimit" to LAST_SHARE_PAGE_LIMIT,
            ),
        ).user_list.orEmpty()
    }

    override suspend fun searchShareUsers(keyword: String): List<ShareUserNetworkDto> {
        val response = networkClient.request(
            module = "share_user_search",
            responseType = ShareUserListResponseDto::class.java,
            params = mapOf("q" to keyword),
        )
        // Falls back to the list field when user_list is null or empty. If both are empty or
        // missing, the result is an empty list.
        return response.user_list.orEmpty().ifEmpty { response.list.orEmpty() }
    }

    /**
     * Shared by checkMoveFromToMap and checkShareSubMap. It flattens the check_from_to response
     * into a string map keyed by the response field names.
     */
    private suspend fun requestCheckFromTo(fid: String, toFid: String): Map<String, String> {
        val response = networkClient.request(
            module = "check_from_to",
            responseType = CheckShareSubResponseDto::class.java,
            params = mapOf(
                "fid" to fid,
                "to" to toFid,
            ),
        )
        return buildMap {
            // from_dir_is_sub is always present in the map. A null value in the response becomes
            // an empty string.
            put("from_dir_is_sub", response.from_dir_is_sub.orEmpty())
            // to_dir_is_sub is added only when the response carries it. Callers must treat the key
            // as optional, for example after checkShareSubMap sends "0" as the destination.
            response.to_dir_is_sub?.let { put("to_dir_is_sub", it) }
        }
    }

    /**
     * The two session codes are compared against envelope.code in checkSharePermission. The page
     * limit bounds fetchLastShareUsers.
     */
    private companion object {
        const val LAST_SHARE_PAGE_LIMIT = 14
        const val SESSION_EXPIRED = -10001
        const val SESSION_FORCE_RELOGIN = -10022
    }
}

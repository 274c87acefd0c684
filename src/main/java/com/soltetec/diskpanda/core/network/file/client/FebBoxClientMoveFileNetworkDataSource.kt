/*
 * Implements MoveFileNetworkDataSource on top of FebBoxNetworkClient, turning each move, copy and
 * save call into one request. Each request names a module string and a parameter map built from
 * the method's arguments. Move and copy calls go through requestMutation and return nothing to the
 * caller. Saving shared files, adding a share folder and fetching the last save folder go through
 * request instead and decode the reply as a FilePreviewEntry. The only state is the injected
 * client, so the methods need no particular call order.
 */
package com.soltetec.diskpanda.core.network.file.client

import com.soltetec.diskpanda.core.model.FilePreviewEntry
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.file.datasource.MoveFileNetworkDataSource
import javax.inject.Inject

class FebBoxClientMoveFileNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : MoveFileNetworkDataSource {
    /**
     * Moves files within the user's own space. The fids list is copied into a new ArrayList before
     * it goes into the map, so the map holds a mutable JVM list, not the caller's list instance.
     */
    override suspend fun moveFiles(fids: List<String>, toFid: String) {
        networkClient.requestMutation(
            module = "file_move",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid
            )
        )
    }

    /**
     * Moves between locations inside the same share, with both named by shareFid. The source owner
     * is sent as "from_uid".
     */
    override suspend fun moveShareFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    ) {
        networkClient.requestMutation(
            module = "file_move_sub_to_sub",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "share_fid" to shareFid,
                "from_uid" to fromUid
            )
        )
    }

    /**
     * Moves out of a share into the user's own space, identified by the same share_fid and
     * from_uid pair as the share-to-share move but under a different module.
     */
    override suspend fun moveShareFileToSelf(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    ) {
        networkClient.requestMutation(
            module = "file_move_to_self",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "share_fid" to shareFid,
                "from_uid" to fromUid
            )
        )
    }

    /**
     * Moves own files into a share. Unlike the share-to-self direction, the owner is sent as
     * "to_uid", because the share is the destination.
     */
    override suspend fun moveFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        toUid: String
    ) {
        networkClient.requestMutation(
            module = "file_move_to_sub",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "share_fid" to shareFid,
                "to_uid" to toUid
            )
        )
    }

    /**
     * Needs both the source share and owner and the target share and owner, sent under from_ and
     * to_ prefixed keys. The module name comes from the companion constant.
     */
    override suspend fun moveShareFileToOtherShare(
        fids: List<String>,
        toFid: String,
        fromShareFid: String,
        fromUid: String,
        toShareFid: String,
        toUid: String
    ) {
        networkClient.requestMutation(
            module = MODULE_MOVE_SHARE_FILE_TO_OTHER_SUB,
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "from_share_fid" to fromShareFid,
                "from_uid" to fromUid,
                "to_share_fid" to toShareFid,
                "to_uid" to toUid
            )
        )
    }

    /**
     * Sends the same six keys as moveShareFileToOtherShare. Only the module name differs, so the
     * server tells copy from move by module alone.
     */
    override suspend fun copyInternalShareFileToShare(
        fids: List<String>,
        toFid: String,
        fromShareFid: String,
        fromUid: String,
        toShareFid: String,
        toUid: String
    ) {
        networkClient.requestMutation(
            module = "file_copy_sub_to_other_sub",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "from_share_fid" to fromShareFid,
                "from_uid" to fromUid,
                "to_share_fid" to toShareFid,
                "to_uid" to toUid
            )
        )
    }

    /**
     * The copy counterpart of moveShareFileToShare: it sends the same parameter keys under the
     * file_copy_sub_to_sub module.
     */
    override suspend fun copyShareFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        fromUid: String
    ) {
        networkClient.requestMutation(
            module = "file_copy_sub_to_sub",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "share_fid" to shareFid,
                "from_uid" to fromUid
            )
        )
    }

    /**
     * The copy counterpart of moveFileToShare: the owner goes as "to_uid" because the share is the
     * destination.
     */
    override suspend fun copyFileToShare(
        fids: List<String>,
        toFid: String,
        shareFid: String,
        toUid: String
    ) {
        networkClient.requestMutation(
            module = "file_copy_to_sub",
            params = mapOf(
                "fids" to ArrayList(fids),
                "to" to toFid,
                "share_fid" to shareFid,
                "to_uid" to toUid
            )
        )
    }

    /**
     * Uses request rather than requestMutation so the reply can be decoded into FilePreviewEntry.
     * The selected ids go under "save_fids", not the "fids" key the move calls use, and the share
     * is addressed by shareKey and pwd rather than by a fid.
     */
    override suspend fun saveShareFiles(
        fids: List<String>,
        shareKey: String,
        pwd: String,
        parentId: String
    ): FilePreviewEntry {
        return networkClient.request(
            module = "file_share_save",
            responseType = FilePreviewEntry::class.java,
            params = mapOf(
                "share_key" to shareKey,
                "pwd" to pwd,
                "save_fids" to ArrayList(fids),
                "parent_id" to parentId
            )
        )
    }

    /**
     * The share key is sent under "pk", not "share_key" as in saveShareFiles. No password or file
     * list is passed, and the reply decodes to FilePreviewEntry.
     */
    override suspend fun addShareFolder(
        shareKey: String,
        parentId: String
    ): FilePreviewEntry {
        return networkClient.request(
            module = "user_share_invite_receive",
            responseType = FilePreviewEntry::class.java,
            params = mapOf(
                "pk" to shareKey,
                "parent_id" to parentId
            )
        )
    }

    /**
     * Sends an empty parameter map, so the result depends only on whatever the client attaches to
     * every request.
     */
    override suspend fun fetchLastSaveFolder(): FilePreviewEntry {
        return networkClient.request(
            module = MODULE_USER_LAST_SAVE_DIR,
            responseType = FilePreviewEntry::class.java,
            params = emptyMap()
        )
    }

    /**
     * Two module names are kept as constants, while the other methods pass their module strings
     * inline.
     */
    private companion object {
        const val MODULE_USER_LAST_SAVE_DIR = "user_last_save_dir"
        const val MODULE_MOVE_SHARE_FILE_TO_OTHER_SUB = "file_move_sub_to_other_sub"
    }
}

/*
 * Turns a tapped entry in a file's more-actions menu into the matching action: download, share,
 * rename, move, copy, delete, hide, show details and so on. The action is picked by the entry's
 * type. A caller first passes the file and its share state to init. That builds one shared handler
 * context and, from it, the mutation, share and download handler sets. After that, itemClick reads
 * the context, routes each type either to one of those handler sets or to a router or platform
 * port, and usually dismisses the menu.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.model.FileMoreAction
import com.soltetec.diskpanda.core.model.FileMoreActionType
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.LoadView
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelMsgHintRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.EditInputRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileHistoryRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionVipGatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FolderCoverRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.OpenFileWithAppRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyMoveCopy
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileImageDetailNavKey
import com.soltetec.diskpanda.feature.payment.api.navigation.PayDialogNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Dispatches clicks on file more-action items.
 * [init] must be called before [itemClick] to set up the handler context.
 */
class FileMoreActionClickHandlers(
    private val coroutineScope: CoroutineScope,
    private val context: Context,
    private val fragmentManager: FragmentManager,
    private val navigator: Navigator,
    private val platformPort: FileMoreActionPlatformPort,
    private val vipGatePort: FileMoreActionVipGatePlatformPort,
    private val fallbackNavigatePort: FileMoreActionFallbackNavigatePlatformPort,
    private val mutationHandlersFactory: FileMoreActionMutationHandlersFactory,
    private val shareHandlersFactory: FileMoreActionShareHandlersFactory,
    private val downloadHandlersFactory: FileMoreActionDownloadHandlersFactory,
    private val editInputRouterPort: EditInputRouterPort,
    private val fileHistoryRouterPort: FileHistoryRouterPort,
    private val folderCoverRouterPort: FolderCoverRouterPort,
    private val moveFileRouterPort: MoveFileRouterPort,
    private val openFileWithAppRouterPort: OpenFileWithAppRouterPort,
    private val channelMsgHintRouterPort: ChannelMsgHintRouterPort,
) {
    /**
     * Set only by init. Reading it earlier throws UninitializedPropertyAccessException, so any
     * itemClick before init fails.
     */
    private lateinit var ctx: FileMoreActionHandlerContext
    /**
     * These three handler sets are built from ctx and share the same file, share ids and dismiss
     * callback.
     */
    private lateinit var mutations: FileMoreActionMutationHandlers
    private lateinit var shareHandlers: FileMoreActionShareHandlers
    private lateinit var downloadHandlers: FileMoreActionDownloadHandlers

    /**
     * Each call builds a new context and replaces all three handler sets, so a reused instance
     * acts on the most recently passed file.
     */
    fun init(
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        parentReadOnly: Int,
        showInFolderParentId: String,
        showInFolderShareFid: String,
        showInFolderFromUid: String,
        lifecycleOwner: LifecycleOwner,
        loadView: LoadView,
        onDismiss: () -> Unit,
        onShowShareInnerOverlay: (Any?) -> Unit,
    ) {
        ctx = FileMoreActionHandlerContext(
            coroutineScope = coroutineScope,
            context = context,
            fragmentManager = fragmentManager,
            navigator = navigator,
            fileModel = fileModel,
            shareFid = shareFid,
            fromUid = fromUid,
            isShare = isShare,
            parentReadOnly = parentReadOnly,
            showInFolderParentId = showInFolderParentId,
            showInFolderShareFid = showInFolderShareFid,
            showInFolderFromUid = showInFolderFromUid,
            lifecycleOwner = lifecycleOwner,
            loadView = loadView,
            onDismiss = onDismiss,
            platformPort = platformPort,
            onShowShareInnerOverlay = onShowShareInnerOverlay,
        )
        // ctx is assigned first because every factory receives it; the handler sets keep whatever
        // context was current when they were created.
        mutations = mutationHandlersFactory.create(ctx)
        shareHandlers = shareHandlersFactory.create(ctx)
        downloadHandlers = downloadHandlersFactory.create(ctx)
    }

    fun itemClick(item: FileMoreAction) {
        // Takes the file and its share ids from the context set in init, so every branch works on
        // the same values.
        val fileModel = ctx.fileModel
        val shareFid = ctx.shareFid
        val fromUid = ctx.fromUid
        val parentReadOnly = ctx.parentReadOnly
        when (item.type) {
            FileMoreActionType.DOWNLOAD -> downloadHandlers.doDownload()
            FileMoreActionType.COLLABORATE -> shareHandlers.shareClick()
            FileMoreActionType.SEND_COPY -> shareHandlers.sendCopy()
            FileMoreActionType.FILE_HISTORY -> fileHistoryRouterPort.show(
                context,
                navigator,
                fileModel,
                getRealFid(fileModel.fid, fileModel.fid_org),
                fileModel.is_shared,
                getRealFid(shareFid, fileModel.fid_org),
                getRealFid(fromUid, fileModel.from_uid)
            )
            FileMoreActionType.STAR -> {
                // Toggles the star state: any nonzero is_collect, such as 1, calls
                // collectFile(false, ...), and only 0 calls collectFile(true, ...).
                if (fileModel.is_collect != 0) {
                    mutations.collectFile(false, fileModel.fid, shareFid, fromUid)
                } else {
                    mutations.collectFile(true, fileModel.fid, shareFid, fromUid)
                }
            }
            FileMoreActionType.MOVE -> handleMoveOrCopy(false, fileModel, shareFid, fromUid)
            FileMoreActionType.RENAME -> {
                editInputRouterPort.open(
                    context = context,
                    titleResId = R.string.edit_input_new_name,
                    initialContent = fileModel.file_name ?: "",
                    selectionIndex = (fileModel.file_name ?: "").lastIndexOf('.'),
                    maxLength = 190,
                    onConfirm = { newName ->
                        if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
                            mutations.renameFile(fileModel.fid, newName, "", "", true)
                        } else {
                            mutations.renameFile(
                                fileModel.fid,
                                newName,
                                shareFid,
                                fromUid,
                                refresh = fileModel.is_shared == 1,
                            )
                        }
                    },
                    navigator = navigator,
                )
            }
            FileMoreActionType.COMMENT -> {
                // Uses from_uid unless it is null, blank or "0", and then falls back to uid. For
                // example, from_uid "0" with uid "7" gives "7".
                val fromUidC = if (fileModel.from_uid != "0" && !fileModel.from_uid.isNullOrBlank()) {
                    fileModel.from_uid ?: ""
                } else {
                    fileModel.uid ?: ""
                }
                // The same rule picks fid_org over fid, so fid_org "0" or blank sends fid to the
                // review dialog.
                val fidOrg = if (fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
                    fileModel.fid_org
                } else {
                    fileModel.fid
                }
                fallbackNavigatePort.fallbackOpenReviewDialog(
                    context,
                    fidOrg ?: "",
                    fromUidC,
                    fileModel.read_only,
                    fileModel.rules?.allow_comment
                )
                // Dismisses only after the review dialog has been requested.
                ctx.onDismiss()
            }
            FileMoreActionType.DETAIL -> {
                // The checks on the file name run in order: video, then picture, then music, with
                // every other file treated as other. A name that matches more than one check takes
                // the first branch.
                when {
                    fileModel.file_name.isVideoFile() -> {
                        ctx.onDismiss()
                        platformPort.openFileMetadataDetail(context, fileModel, shareFid, fromUid, parentReadOnly, navigator)
                    }
                    fileModel.file_name.isPicFile() -> {
                        // The picture detail screen gets the file as a JSON string encoded from
                        // the open payload, not the model object.
                        val payload = fileModel.toFileOpenPayload()
                        if (navigator != null) {
                            ctx.onDismiss()
                            navigator.navigate(
                                FileImageDetailNavKey(
                                    fileModelJson = payload.encodeNavJson(),
                                    shareFid = shareFid ?: "",
                                    fromUid = fromUid ?: ""
                                )
                            )
                        } else {
                            fallbackNavigatePort.fallbackOpenFileImageDetail(
                                context,
                                payload.encodeNavJson(),
                                shareFid ?: "",
                                fromUid ?: ""
                            )
                            ctx.onDismiss()
                        }
                    }
                    fileModel.file_name.isMusicFile() -> {
                        ctx.onDismiss()
                        platformPort.openAudioDetail(context, fileModel, navigator)
                    }
                    else -> {
                        ctx.onDismiss()
                        platformPort.openOtherFileDetail(context, fileModel, navigator)
                    }
                }
            }
            FileMoreActionType.COPY -> handleMoveOrCopy(true, fileModel, shareFid, fromUid)
            FileMoreActionType.PLAY_AS_VIDEO -> {
                ctx.onDismiss()
                platformPort.openMusicPlayAsVideo(context, fileModel, navigator)
            }
            FileMoreActionType.MARK_WATCH -> {
                // Toggles the watched flag: over == 1 sends 0. Any other value, including a null
                // video_progress, sends 1.
                val watched = if (fileModel.video_progress?.over == 1) 0 else 1
                mutations.markWatch(fileModel.fid ?: "", watched)
            }
            // Opens the folder using the showInFolder ids given to init, not the file's own ids or
            // the current share ids.
            FileMoreActionType.SHOW_IN_FOLDER -> {
                ctx.onDismiss()
                if (navigator != null) {
                    navigator.navigate(
                        FilesNavKey(
                            parentId = ctx.showInFolderParentId,
                            shareFid = ctx.showInFolderShareFid,
                            fromUid = ctx.showInFolderFromUid,
                            showFolder = true,
                        )
                    )
                } else {
                    fallbackNavigatePort.fallbackOpenFilesInFolder(
                        context,
                        ctx.showInFolderParentId,
                        ctx.showInFolderShareFid,
                        ctx.showInFolderFromUid
                    )
                }
            }
            FileMoreActionType.HIDE -> {
                // The action is gated in three ways. A non-VIP user gets a toast and the pay
                // dialog. A VIP without a private password gets the password settings screen. Only
                // a VIP with a password actually hides the file.
                if (vipGatePort.isCurrentUserVip()) {
                    val privatePassword = vipGatePort.currentUserPrivatePassword()
                    if (!privatePassword.isNullOrBlank()) {
                        mutations.hideFile(
                            fileModel.fid,
                            shareFid,
                            if (shareFid.isNullOrBlank() || shareFid == "0") "" else fromUid
                        )
                    } else {
                        vipGatePort.fallbackShowHideFilePasswordSetting(context, navigator)
                    }
                } else {
                    platformPort.showShortToast(vipGatePort.featureForVipMessage())
                    if (navigator != null) {
                        navigator.navigate(PayDialogNavKey())
                    } else {
                        vipGatePort.fallbackShowPayDialog(context)
                    }
                }
            }
            FileMoreActionType.REMOVE_RECENT -> {
                // removeFromRecent takes the id in its first slot for a folder (is_dir == 1) and
                // in its second slot for a file, with "0" in the other slot.
                if (fileModel.is_dir == 1) {
                    mutations.removeFromRecent(getRealFid(fileModel.fid, fileModel.fid_org), "0")
                } else {
                    mutations.removeFromRecent("0", getRealFid(fileModel.fid, fileModel.fid_org))
                }
            }
            FileMoreActionType.FOLDER_COVER -> {
                // The custom cover flag is true only when showCustomThumb is 1. Here fid_org is
                // the first argument to getRealFid and shareFid the second, the reverse of the
                // order used for the ids in FILE_HISTORY.
                folderCoverRouterPort.show(
                    context = context,
                    navigator = navigator,
                    showCustomCover = fileModel.showCustomThumb == 1,
                    fid = fileModel.fid ?: "",
                    shareFid = getRealFid(fileModel.fid_org, shareFid),
                    thumb = fileModel.thumb ?: "",
                )
                ctx.onDismiss()
            }
            FileMoreActionType.DELETE -> confirmDeleteFile()
            FileMoreActionType.OPEN -> {
                // The platform port decides how to open the file. The open-with-app dialog is
                // passed in as a callback, so it opens only if the port invokes it.
                platformPort.handleOpenFileAction(
                    context = context,
                    navigator = navigator,
                    fileModel = fileModel,
                    showOpenWithAppDialog = {
                        openFileWithAppRouterPort.show(context, navigator, fileModel)
                    }
                )
            }
            FileMoreActionType.ADD_TO_MUSIC_LIST -> {
                // isDir is true only when is_dir is 1; any other value is treated as a file.
                platformPort.showAddToMusicList(
                    context = context,
                    navigator = navigator,
                    fid = fileModel.fid ?: "",
                    isDir = fileModel.is_dir == 1
                )
            }
        }
    }

    /**
     * Asks for confirmation before deleting. A shared item (is_shared == 1) instead gets a
     * one-button message and is not deleted.
     */
    private fun confirmDeleteFile() {
        if (ctx.fileModel.is_shared == 1) {
            channelMsgHintRouterPort.open(
                context = ctx.context,
                message = platformPort.sharedFolderDeleteBlockMessage(),
                positiveText = "OK",
                hideNegative = true,
                navigator = ctx.navigator
            )
            return
        }
        channelMsgHintRouterPort.open(
            context = ctx.context,
            title = if (!ctx.fileModel.fid_org.isNullOrBlank() && ctx.fileModel.fid_org != "0") "" else platformPort.deleteFileRecycleHintMessage(),
            message = "Are you sure to delete this item?",
            positiveText = "Delete",
            onConfirm = {
                if (ctx.fileModel.is_shared == 1) {
                    mutations.deleteFile(ctx.fileModel, ctx.shareFid, ctx.fromUid)
                } else if (ctx.fileModel.fid_org.isNullOrBlank() || ctx.fileModel.fid_org == "0") {
                    mutations.deleteFile(ctx.fileModel, ctx.shareFid, ctx.fromUid)
                } else {
                    mutations.removeSubFile(ctx.fileModel)
                }
            },
            navigator = ctx.navigator
        )
    }

    /**
     * Returns true only for a non-blank value other than "0"; null, "", whitespace and "0" all
     * give false.
     */
    private fun isSubFile(fidOrg: String?): Boolean {
        return fidOrg != "0" && !fidOrg.isNullOrBlank()
    }

    /**
     * Builds one move/copy navigation key and opens it. The key can take one of three forms:
     * copying an item whose fid_org is set, any other copy, or a move.
     */
    private fun handleMoveOrCopy(copy: Boolean, fileModel: FilePreviewModel, shareFid: String, fromUid: String) {
        // isFromSubAndShare is true when the file is shared or has a fid_org set, in all three
        // forms.
        val hasParent = fileModel.is_shared == 1 || isSubFile(fileModel.fid_org)
        val key = if (copy && fileModel.fid_org != "0" && !fileModel.fid_org.isNullOrBlank()) {
            // When fid_org is set, the copy lists fid_org as the item and also passes it as
            // shareFid, together with the model's own from_uid rather than the current fromUid.
            moveFileNavKeyMoveCopy(
                fids = listOf(fileModel.fid_org ?: ""),
                fromParentFid = fileModel.parent_id,
                copy = true,
                shareFid = fileModel.fid_org,
                fromUid = fileModel.from_uid,
                isFromSubAndShare = hasParent
            )
        } else if (copy) {
            moveFileNavKeyMoveCopy(
                fids = listOf(fileModel.fid ?: ""),
                fromParentFid = fileModel.parent_id,
                copy = true,
                shareFid = shareFid,
                fromUid = fromUid,
                isFromSubAndShare = hasParent
            )
        } else {
            // When moving, the share ids are cleared when shareFid equals fid_org. For example,
            // shareFid "12" with fid_org "12" sends "" and "", while shareFid "12" with a null
            // fid_org keeps "12" and fromUid.
            val fromShareFid = if (shareFid != fileModel.fid_org) shareFid else ""
            val fromFromUid = if (shareFid != fileModel.fid_org) fromUid else ""
            moveFileNavKeyMoveCopy(
                fids = listOf(fileModel.fid ?: ""),
                fromParentFid = fileModel.parent_id,
                copy = false,
                shareFid = fromShareFid,
                fromUid = fromFromUid,
                isFromSubAndShare = hasParent
            )
        }
        if (navigator != null) {
            // Dismisses the menu before navigating to the key.
            ctx.onDismiss()
            navigator.navigate(key)
        } else {
            moveFileRouterPort.open(key, context, navigator)
        }
    }
}

/*
 * Handles a file's share and send-copy menu actions. It first asks the share service whether the
 * file may be shared, then routes to a share dialog, a copy-link screen or a share-inner-file
 * view. Both public entry points run their network work through ctx.launchIo and report failures
 * as short toasts. Navigation goes through ctx.navigator when one exists and through the fallback
 * platform port otherwise. Before the share dialog opens, the share check may look up the parent
 * folder to decide which view to open.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.model.CheckShareResponse
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareInnerFileRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.file.api.navigation.shareInnerFileNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey
import com.soltetec.diskpanda.feature.share.api.navigation.navigateShareDialog
import com.soltetec.diskpanda.feature.share.api.navigation.shareDialogNavKeyFromModels
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.soltetec.diskpanda.core.model.getRealUid

class FileMoreActionShareHandlers(
    private val ctx: FileMoreActionHandlerContext,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val shareInnerFileRouterPort: ShareInnerFileRouterPort,
    private val platformPort: FileMoreActionPlatformPort,
    private val fallbackNavigatePort: FileMoreActionFallbackNavigatePlatformPort,
) {
    /**
     * Returns the parent folder model with 1 when the service reports a from_dir_is_sub value
     * other than "0", using that value as the id for fetchFileInfo. A value of "0" yields null
     * with 0. A null fid is sent as an empty string, and a fetch with no file throws at the !!
     * operator.
     */
    private suspend fun resolveShareParent(fileModel: FilePreviewModel): kotlin.Pair<FilePreviewModel?, Int> {
        val map = shareNetworkDataSource.checkShareSubMap(fileModel.fid ?: "")
        val fromDirIsSub = map["from_dir_is_sub"].toString()
        return if (fromDirIsSub == "0") {
            kotlin.Pair(null, 0)
        } else {
            val parent = addFileDialogNetworkDataSource.fetchFileInfo(fromDirIsSub)
            kotlin.Pair(parent.file!!.toFilePreviewModel(), 1)
        }
    }

    private fun showShareInnerFile(
        parentFileModel: FilePreviewModel?,
        share: Boolean,
        info: String? = null,
        path: String? = null
    ) {
        val key = shareInnerFileNavKey(
            parentFileModel = parentFileModel,
            fileModel = ctx.fileModel,
            shareFid = ctx.shareFid,
            fromUid = ctx.fromUid,
            isShare = ctx.isShare,
            share = share,
            info = info,
            path = path,
        )
        // The overlay is used only when both a navigator and the overlay callback exist. Otherwise
        // the router port gets the same arguments plus the context and navigator, which may still
        // be non-null.
        val overlay = ctx.onShowShareInnerOverlay
        if (ctx.navigator != null && overlay != null) {
            overlay(key)
        } else {
            shareInnerFileRouterPort.show(
                context = ctx.context,
                parentFileModel = parentFileModel,
                fileModel = ctx.fileModel,
                shareFid = ctx.shareFid,
                fromUid = ctx.fromUid,
                isShare = ctx.isShare,
                share = share,
                info = info,
                path = path,
                navigator = ctx.navigator,
            )
        }
    }

    fun onSendCopyError(error: Throwable) {
        platformPort.showShortToast("Load failed:${error.message}")
    }

    /**
     * Checks permission on the real fid and owner uid with a third argument of 0. Code 1 dismisses
     * the menu and opens the copy-link screen. Codes -12001 and -12002 show the inner-file view in
     * non-share mode with the server's message and path. Any other code shows a fixed toast.
     */
    fun sendCopy() {
        ctx.launchIo(onError = { error ->
            onSendCopyError(error)
        }) {
            val fid = getRealFid(ctx.fileModel.fid, ctx.fileModel.fid_org)
            val uid = ctx.resolveOwnerUid()
            val response = shareNetworkDataSource.checkSharePermission(fid, uid, 0)
            when (response.code) {
                1 -> {
                    ctx.onDismiss()
                    val fid = getRealFid(ctx.fileModel.fid, ctx.fileModel.fid_org)
                    val uid = ctx.resolveOwnerUid()
                    val navigator = ctx.navigator
                    if (navigator != null) {
                        navigator.navigate(CreateCopyLinkNavKey(fid = fid, fromUid = uid))
                    } else {
                        fallbackNavigatePort.fallbackStartCreateCopyLink(ctx.context, fid, uid)
                    }
                }

                -12002, -12001 -> {
                    showShareInnerFile(null, false, response.msg, response.data?.path)
                }

                else -> platformPort.showShortToast("You have no permission to send copy")
            }
        }
    }

    /**
     * Turns a failed share check into a view. Code -12004 passes the returned file as parent with
     * fid_org copied from its fid, and -12003 passes it marked as shared. Codes -12001 and -12002
     * pass no parent, only the message and path. Each of these opens share mode; any other code
     * toasts the message, or an empty string when it is null.
     */
    private fun handleSharePermissionError(code: Int, data: CheckShareResponse?, msg: String?) {
        when (code) {
            -12004 -> showShareInnerFile(data?.file?.toFilePreviewModel()?.apply {
                this.fid_org = this.fid
            }, true)

            -12003 -> showShareInnerFile(data?.file?.toFilePreviewModel()?.apply {
                this.is_shared = 1
            }, true)

            -12002, -12001 -> showShareInnerFile(null, true, msg, data?.path)
            else -> platformPort.showShortToast(msg ?: "")
        }
    }

    /**
     * 先 onDismiss 再打开分享对话框；没有 navigator 时走平台回退，[parent] 为空时传空串。
     */
    private fun openShareDialog(
        file: FilePreviewModel,
        parent: FilePreviewModel?,
        shareFid: String?,
        fromUid: String?,
        isShare: Int,
    ) {
        ctx.onDismiss()
        val nav = ctx.navigator
        if (nav != null) {
            // Null shareFid and fromUid become empty strings on both the navigator and the
            // fallback path.
            nav.navigateShareDialog(
                shareDialogNavKeyFromModels(file, parent, shareFid.orEmpty(), fromUid.orEmpty(), isShare),
            )
        } else {
            fallbackNavigatePort.fallbackStartShareDialog(
                context = ctx.context,
                fileModelJson = file.toFileOpenPayload().encodeNavJson(),
                parentFileModelJson = parent?.let { it.toFileOpenPayload().encodeNavJson() } ?: "",
                shareFid = shareFid.orEmpty(),
                fromUid = fromUid.orEmpty(),
                isFromShare = isShare,
            )
        }
    }

    fun onShareClickError(error: Throwable) {
        platformPort.showShortToast("Load failed:${error.message}")
    }

    /**
     * A file whose fid_org is set to anything other than "0", or whose is_shared is 1, opens the
     * dialog at once with ctx.isShare and no parent, without any network call. Every other file is
     * checked with a third argument of 1, and any code other than 1 goes to
     * handleSharePermissionError.
     */
    fun shareClick() {
        if ((ctx.fileModel.fid_org != "0" && !ctx.fileModel.fid_org.isNullOrBlank()) || ctx.fileModel.is_shared == 1) {
            openShareDialog(ctx.fileModel, null, ctx.shareFid, ctx.fromUid, ctx.isShare)
        } else {
            ctx.launchIo(onError = { error ->
                onShareClickError(error)
            }) {
                val fileModel = ctx.fileModel
                val fid = getRealFid(fileModel.fid, fileModel.fid_org)
                val uid = ctx.resolveOwnerUid()
                val response = shareNetworkDataSource.checkSharePermission(fid, uid, 1)
                if (response.code == 1) {
                    // For example, a from_dir_is_sub of "0" gives a null parent and isSub 0, so
                    // the test below fails and the dialog opens with no parent and isShare 0.
                    val (parent, isSub) = withContext(Dispatchers.IO) { resolveShareParent(ctx.fileModel) }
                    // The inner-file view replaces the dialog when isSub is 1 and the file's
                    // is_shared is 0. It also does so when the file's fid_org is "0" while the
                    // fetched parent's fid_org is not "0".
                    if ((isSub == 1 && ctx.fileModel.is_shared == 0) ||
                        (ctx.fileModel.fid_org == "0" && parent != null && parent.fid_org != "0")
                    ) {
                        showShareInnerFile(parent, true)
                    } else {
                        // isSub becomes the dialog's isShare value, replacing ctx.isShare on this
                        // path.
                        openShareDialog(ctx.fileModel, parent, ctx.shareFid, ctx.fromUid, isSub)
                    }
                } else {
                    handleSharePermissionError(response.code, response.data, response.msg)
                }
            }
        }
    }
}

/**
 * Resolves the owner uid of the file: the model's `from_uid` is used when present,
 * otherwise the context's [FileMoreActionHandlerContext.fromUid].
 */
internal fun FileMoreActionHandlerContext.resolveOwnerUid(): String = getRealUid(
    fileModel.uid,
    fileModel.from_uid.orEmpty().takeIf { it.isNotBlank() } ?: fromUid,
)

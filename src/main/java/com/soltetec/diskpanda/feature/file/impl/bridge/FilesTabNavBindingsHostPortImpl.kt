/*
 * Gives the Files tab host ready-made callbacks and composable slots. Most methods take a
 * Navigator, and sometimes a Context, and return a lambda that closes over them; the UI later
 * calls that lambda with per-item arguments. Callbacks that need server data launch in the
 * activity's lifecycleScope and load through AddFileDialogNetworkDataSource or the share open
 * port. They then navigate or open the file, and show a toast on exceptions. FileItemDto values
 * are mapped to the legacy FilePreviewModel by FileItemDtoLegacyMapper before reaching navigation
 * helpers that take that type.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.compose.LazyPagingItems
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateFileIcon
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListItem
import com.soltetec.diskpanda.feature.account.api.bridge.ShareFileUpdateListRow
import com.soltetec.diskpanda.feature.account.api.ui.ShareFileUpdateNoticeList
import android.content.Context
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.soltetec.diskpanda.core.common.FilePreviewContextState
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.ShareFileUpdate
import com.soltetec.diskpanda.core.model.resolveShareDownloadContext
import com.soltetec.diskpanda.core.navigation.FileOpenParams
import com.soltetec.diskpanda.core.navigation.FileOpenPort
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.channel.api.navigation.ChannelProfileNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.ReviewDialogNavKey
import com.soltetec.diskpanda.feature.comment.api.navigation.replyDetailNavKey
import com.soltetec.diskpanda.feature.febtransfer.api.navigation.TransferNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.FilesTabNavBindingsHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.file.api.model.FileItemDto
import com.soltetec.diskpanda.feature.file.api.navigation.FileNoticeNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.addFileDialogNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.moveFileNavKeyMoveCopy
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileMoreAction
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelectAction
import com.soltetec.diskpanda.feature.file.impl.bridge.mapper.FileItemDtoLegacyMapper
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.search.api.navigation.SearchNavKey
import com.soltetec.diskpanda.feature.share.api.bridge.ComposeShareFileOpenPort
import com.soltetec.diskpanda.feature.share.api.navigation.navigateShareDialog
import com.soltetec.diskpanda.feature.share.api.navigation.shareDialogNavKeyFromModels
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Files Tab 中分享文件更新列表的渲染。
 */
@Composable
fun composeShareFileUpdateNoticeList(
    pagingItems: LazyPagingItems<ShareFileUpdateListRow>,
    onItemClick: (ShareFileUpdateListItem) -> Unit,
    onAvatarClick: (ShareFileUpdateListItem) -> Unit,
    onFileCardClick: (ShareFileUpdateListItem) -> Unit,
    modifier: Modifier,
    fileIcon: @Composable (name: String, isDir: Boolean, thumb: String?, modifier: Modifier) -> Unit,
) {
    // A pass-through to ShareFileUpdateNoticeList; noticeListContent below calls it with the
    // lambdas the host supplies.
    ShareFileUpdateNoticeList(
        pagingItems = pagingItems,
        onItemClick = onItemClick,
        onAvatarClick = onAvatarClick,
        onFileCardClick = onFileCardClick,
        modifier = modifier,
        fileIcon = fileIcon,
    )
}

@Composable
fun composeShareFileUpdateFileIcon(
    name: String,
    isDir: Boolean,
    thumb: String,
    modifier: Modifier,
) {
    // Takes a non-null thumb, unlike the fileIcon slot, which turns a null thumb into an empty
    // string before calling this.
    ShareFileUpdateFileIcon(
        name,
        isDir,
        thumb,
        modifier,
    )
}

/**
 * Files Tab 宿主 NavEntry 所需 API 的装配层。
 */
internal class FilesTabNavBindingsHostPortImpl @Inject constructor(
    private val fileOpenPort: FileOpenPort,
    private val composeShareFileOpenPort: ComposeShareFileOpenPort,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
) : FilesTabNavBindingsHostPort {
    /**
     * Returns a callback that closes over navigator; every search opened from here uses the fixed
     * shared-element scope "files_tab".
     */
    override fun navigateToSearch(navigator: Navigator): (String, String, String, String) -> Unit =
        { fid, name, shareFid, uid ->
            navigator.navigate(
                SearchNavKey(
                    fid,
                    name,
                    shareFid,
                    uid,
                    searchSharedElementScope = "files_tab",
                ),
            )
        }

    /**
     * Opening a notice item needs an activity for lifecycleScope and supportFragmentManager; if
     * the context resolves to none, the click does nothing.
     */
    override fun onFileNoticeOpenFile(context: Context): (ShareFileUpdateListItem) -> Unit =
        { item ->
            val activity = context.getActivity()
            if (activity != null) {
                // The load runs in the activity's lifecycleScope, so it is cancelled if the
                // activity is destroyed before it finishes.
                activity.lifecycleScope.launch {
                    // Items whose originalModel is not a ShareFileUpdate, or whose fid is null,
                    // end the coroutine without any feedback.
                    val update = item.originalModel as? ShareFileUpdate ?: return@launch
                    val fid = update.fid ?: return@launch
                    try {
                        // A null open context also ends silently, while any Exception from loading
                        // or opening shows a short toast with the exception message.
                        val ctx = composeShareFileOpenPort.loadComposeShareFileOpenContext(fid)
                            ?: return@launch
                        // ctx.subCheck matters only in the last branch of openShareFile, reached
                        // when the file has no usable sub_fid and is not shared.
                        fileOpenPort.openShareFile(context, activity.supportFragmentManager, ctx.file, ctx.subCheck)
                    } catch (e: Exception) {
                        Toast.makeText(context, "Load failed: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

    /**
     * Here a missing activity is handled by the safe calls, so no coroutine is launched.
     */
    override fun onFileNoticeOpenComment(navigator: Navigator, context: Context): (ShareFileUpdateListItem) -> Unit =
        { item ->
            context.getActivity()?.lifecycleScope?.launch {
                val update = item.originalModel as? ShareFileUpdate ?: return@launch
                val fid = update.fid ?: return@launch
                // A notice with no data or no comment_id opens the reply detail with an empty
                // comment id.
                val commentId = update.data?.comment_id ?: ""
                try {
                    // File info is fetched first so the key can carry the owner uid and the
                    // read_only flag; a null file ends silently, and a null uid becomes an empty
                    // string.
                    val res = addFileDialogNetworkDataSource.fetchFileInfo(fid)
                    val fileInfo = res.file ?: return@launch
                    navigator.navigate(replyDetailNavKey(fid, fileInfo.uid ?: "", commentId, fileInfo.read_only))
                } catch (e: Exception) {
                    Toast.makeText(context, "Load failed: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        }

    override fun onChannelClick(navigator: Navigator): (String) -> Unit = { uid ->
        navigator.navigate(ChannelProfileNavKey(uid))
    }
    /**
     * Adapts the slot's nullable thumb to the non-null parameter of
     * composeShareFileUpdateFileIcon, e.g. null becomes "".
     */
    override val fileIcon: @Composable (String, Boolean, String?, Modifier) -> Unit = { name, isDir, thumb, modifier ->
        composeShareFileUpdateFileIcon(name, isDir, thumb.orEmpty(), modifier)
    }
    /**
     * All six slot arguments, including the icon renderer, are forwarded unchanged to
     * composeShareFileUpdateNoticeList.
     */
    override val noticeListContent: @Composable (
        LazyPagingItems<ShareFileUpdateListRow>,
        (ShareFileUpdateListItem) -> Unit,
        (ShareFileUpdateListItem) -> Unit,
        (ShareFileUpdateListItem) -> Unit,
        Modifier,
        @Composable (String, Boolean, String?, Modifier) -> Unit,
    ) -> Unit = { pagingItems, onItemClick, onAvatarClick, onFileCardClick, modifier, icon ->
        composeShareFileUpdateNoticeList(pagingItems, onItemClick, onAvatarClick, onFileCardClick, modifier, icon)
    }
    override fun navigateToTransfer(navigator: Navigator): () -> Unit = {
        navigator.navigate(TransferNavKey())
    }
    /**
     * The six arguments go straight into addFileDialogNavKey; onEdit travels inside the key and is
     * not invoked here.
     */
    override fun navigateAddFileDialog(navigator: Navigator): (String?, String?, String?, String?, Boolean, () -> Unit) -> Unit =
        { name, parentId, uid, sourceFid, isUpdate, onEdit ->
            navigator.navigate(addFileDialogNavKey(name, parentId, uid, sourceFid, isUpdate, onEdit))
        }
    /**
     * The navigation helper takes legacy FilePreviewModel values, so each DTO is mapped in order
     * into a new ArrayList; an empty list stays empty.
     */
    override fun navigateFileSelectAction(navigator: Navigator): (String?, String?, String?, ArrayList<FileItemDto>) -> Unit =
        { action, parentId, sourceFid, list ->
            val legacy = ArrayList(
                list.map { dto ->
                    FileItemDtoLegacyMapper.toFilePreviewModel(dto)
                },
            )
            navigator.navigateFileSelectAction(action, parentId, sourceFid, legacy)
        }
    override fun navigateMoveFile(navigator: Navigator): (List<String>, String?, Boolean, String?, String?, Boolean) -> Unit =
        { fids, shareFid, isMove, targetFid, targetTitle, fromPublic ->
            navigator.navigate(
                moveFileNavKeyMoveCopy(
                    fids,
                    shareFid,
                    isMove,
                    targetFid,
                    targetTitle,
                    fromPublic,
                ),
            )
        }
    /**
     * The single DTO is mapped to the legacy model before navigating.
     */
    override fun navigateToFileMoreAction(navigator: Navigator): (FileItemDto) -> Unit = { dto ->
        navigator.navigateFileMoreAction(FileItemDtoLegacyMapper.toFilePreviewModel(dto))
    }
    override fun navigateToFileNotice(navigator: Navigator): (String, String) -> Unit = { fid, uid ->
        navigator.navigate(FileNoticeNavKey(fid, uid))
    }
    /**
     * The third key argument is true only when commentId is exactly 1, so 1 gives true while 0 or
     * 2 give false; the last argument is always true.
     */
    override fun navigateToReviewDialog(navigator: Navigator): (String, String, Int, Int) -> Unit = { fid, uid, commentId, isShared ->
        navigator.navigate(ReviewDialogNavKey(fid, uid, commentId == 1, isShared, true))
    }
    /**
     * shareParent is mapped only when present, and null is passed through as null.
     */
    override fun navigateToShareDialog(
        navigator: Navigator,
    ): (FileItemDto, FileItemDto?, String, String, Int) -> Unit = { file, shareParent, shareFid, uid, fromPage ->
        navigator.navigateShareDialog(
            shareDialogNavKeyFromModels(
                FileItemDtoLegacyMapper.toFilePreviewModel(file),
                shareParent?.let { FileItemDtoLegacyMapper.toFilePreviewModel(it) },
                shareFid,
                uid,
                fromPage,
            ),
        )
    }
    /**
     * Follows the same flow as onFileNoticeOpenComment, but is keyed by dto.fid and always sends
     * an empty comment id.
     */
    private fun openCommentDto(
        context: Context,
        dto: FileItemDto,
        navigator: Navigator,
    ) {
        context.getActivity()?.lifecycleScope?.launch {
            try {
                val res = addFileDialogNetworkDataSource.fetchFileInfo(dto.fid)
                val fileInfo = res.file ?: return@launch
                navigator.navigate(replyDetailNavKey(dto.fid, fileInfo.uid ?: "", "", fileInfo.read_only))
            } catch (e: Exception) {
                Toast.makeText(context, "Load failed: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * The returned callback uses the Context it receives at call time, not the one passed to
     * onOpenComment.
     */
    override fun onOpenComment(navigator: Navigator, context: Context): (Context, FileItemDto) -> Unit =
        { ctx, dto -> openCommentDto(ctx, dto, navigator) }

    /**
     * Music files are fetched and handed to the music player as JSON. Every other file is opened
     * through fileOpenPort, with the listing's non-directory entries stored as its siblings.
     */
    private fun openFileDto(
        context: Context,
        dto: FileItemDto,
        snapshot: List<FileItemDto>,
        navigator: Navigator,
        pageShareFid: String,
        pageFromUid: String,
    ) {
        // Without an activity, nothing opens in either branch.
        val activity = context.getActivity() ?: return

        // Resolved once from the DTO and the page's shareFid and fromUid; its shareFid and fromUid
        // feed both the music JSON and FileOpenParams.
        val shareContext = resolveShareDownloadContext(
            fidOrg = dto.fidOrg,
            fromUid = dto.fromUid,
            uid = dto.uid,
            parentShareFid = pageShareFid,
            parentFromUid = pageFromUid,
        )
        // Only the file name decides whether the music branch is taken.
        if (isMusicFile(dto.fileName)) {
            activity.lifecycleScope.launch {
                try {
                    val res = addFileDialogNetworkDataSource.fetchFileInfo(dto.fid)
                    // If the server returns no file, or it cannot be converted to a preview model,
                    // nothing happens and no toast appears. Blank share-context values fall back
                    // to the file's fid_org and from_uid, then to an empty string.
                    res.file?.let { fileInfo ->
                        fileInfo.toFilePreviewModel()?.let { modelPre ->
                            val json = FebBoxGsonHolder.instance.toJson(
                                MusicFiles.FileDirList(
                                    modelPre,
                                    0,
                                    0L,
                                    modelPre.parent_id ?: "",
                                    shareContext.shareFid.ifBlank { fileInfo.fid_org ?: "" },
                                    shareContext.fromUid.ifBlank { fileInfo.from_uid ?: "" },
                                ),
                            )
                            // The whole FileDirList is serialized with the shared Gson instance,
                            // because this nav key carries a JSON string.
                            navigator.navigate(MusicPlayBottomNavKey(json))
                        }
                    }
                } catch (e: Exception) {
                    Toast.makeText(context, "Load failed: ${e.message}", Toast.LENGTH_SHORT).show()
                }
            }
        } else {
            // Directories are left out of the sibling list, which is stored in
            // FilePreviewContextState before openFile is called.
            val sibling = snapshot.filterNot { it.isDir }.map { FileItemDtoLegacyMapper.toFilePreviewModel(it) }
            FilePreviewContextState.setSiblingFiles(sibling)
            val fileOpenPayload = FileItemDtoLegacyMapper.toFilePreviewModel(dto).toFileOpenPayload()
            // isShare is 0 only when the DTO is not shared and no share fid was resolved,
            // otherwise 1. For example, isShared false with shareFid "" gives 0, but a non-blank
            // shareFid gives 1. parentReadOnly maps readOnly to 1 or 0.
            fileOpenPort.openFile(
                FileOpenParams(
                    context = context,
                    payload = fileOpenPayload,
                    shareFid = shareContext.shareFid,
                    fromUid = shareContext.fromUid,
                    isShare = if (!dto.isShared && shareContext.shareFid.isBlank()) 0 else 1,
                    parentReadOnly = if (dto.readOnly) 1 else 0,
                    fragmentManager = activity.supportFragmentManager,
                    navigator = navigator,
                ),
            )
        }
    }

    /**
     * As with onOpenComment, the context given to the returned callback is the one used.
     */
    override fun onOpenFile(
        navigator: Navigator,
        context: Context,
    ): (Context, FileItemDto, List<FileItemDto>, String, String) -> Unit =
        { ctx, dto, snapshot, shareFid, fromUid ->
            openFileDto(ctx, dto, snapshot, navigator, shareFid, fromUid)
        }

    // 子文件按 sub_fid 打开；共享文件或来自子目录的文件需要校验子目录，其余直接打开
    private fun FileOpenPort.openShareFile(
        context: Context,
        fragmentManager: FragmentManager,
        fileModel: FilePreviewModel,
        subCheck: Map<String, Any?> = emptyMap(),
    ) {
        // Worked example: sub_fid "5" opens with sub_fid and uid, while sub_fid "0" or null falls
        // through to the is_shared check. When is_shared is also not 1, subCheck decides.
        val isSubFile = fileModel.sub_fid == "0"
        if (!isSubFile && !fileModel.sub_fid.isNullOrBlank()) {
            val payload = fileModel.toFileOpenPayload()
            singleOpenFile(FileOpenParams(context, payload, fileModel.sub_fid ?: "", fileModel.uid ?: "", fragmentManager = fragmentManager))
        } else if (fileModel.is_shared == 1) {
            val payload = fileModel.toFileOpenPayload()
            singleOpenFile(FileOpenParams(context, payload, isShare = 1, fragmentManager = fragmentManager))
        } else {
            // from_dir_is_sub counts only when its text is non-blank and neither "0" nor "null".
            // So 1 or "1" opens as shared, while a missing key gives "" and opens as a plain file.
            val fromSub = subCheck["from_dir_is_sub"]?.toString().orEmpty()
            if (fromSub.isNotBlank() && fromSub != "0" && fromSub != "null") {
                val payload = fileModel.toFileOpenPayload()
                singleOpenFile(FileOpenParams(context, payload, isShare = 1, fragmentManager = fragmentManager))
            } else {
                val payload = fileModel.toFileOpenPayload()
                singleOpenFile(FileOpenParams(context, payload, fragmentManager = fragmentManager))
            }
        }
    }
}

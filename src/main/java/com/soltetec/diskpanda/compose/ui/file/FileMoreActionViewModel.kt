/*
 * Builds the "more actions" menu for one file or folder and hands taps to a helper. The file comes
 * from saved state. A cold flow fetches the file's parent sharing info, stores it in mutable
 * fields and emits grouped actions. That flow is combined with the download-status flow so the
 * download entry's label follows the status, and the result is exposed as a lazily started
 * StateFlow that begins at Loading. onItemClick builds the helper once from those fields, so a tap
 * before the flow has emitted passes their defaults, and the helper's dismiss callback comes back
 * as a one-shot event on a channel.
 */
package com.soltetec.diskpanda.compose.ui.file

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.compose.util.asResult
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FileMoreAction
import com.soltetec.diskpanda.model.FileMoreActionType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileMoreActionUtils
import com.soltetec.diskpanda.utils.getUsefulFid
import com.soltetec.diskpanda.utils.getUsefulUid
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

@HiltViewModel
class FileMoreActionViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    fileCommonDataSource: FileCommonDataSource
) : ViewModel(), LoadView {

    /**
     * The `!!` makes construction throw if the "data" entry is missing. This one instance is also
     * mutated later, since both the status combine and getActions write its downloadStatus.
     */
    private val fileModel = savedStateHandle.get<FilePreviewModel>("data")!!

    /**
     * Created on the first click and reused afterwards, so the values given to init on that first
     * click stay fixed for every later tap.
     */
    private var fileMoreActionUtils: FileMoreActionUtils? = null
    /**
     * These four fields are written by the uiState flow after the parent info arrives and read by
     * onItemClick and getActions. Until then they hold 0 or an empty string.
     */
    private var isShare = 0
    private var parentReadOnly = 0
    private var shareFid = ""
    private var fromUid = ""

    /**
     * Compose state behind setLoading/getLoading, switched by the LoadView callbacks that the
     * helper receives as `this`.
     */
    private val loadingState = mutableStateOf(false)

    /**
     * A default Channel has no buffer, so each send waits until a collector of eventChannelFlow
     * takes the event, and each event reaches only one collector.
     */
    private val channel = Channel<FileMoreActionEvent>()
    val eventChannelFlow: Flow<FileMoreActionEvent> = channel.receiveAsFlow()

    /**
     * The block runs once per start of collection. With SharingStarted.Lazily it starts on the
     * first subscriber and then stays active in viewModelScope. A null fid is sent as an empty
     * string.
     */
    val uiState: StateFlow<Result<FileMoreActionUiState>> = flow {
        val info = fileCommonDataSource.getFileAndParentInfo(fileModel.fid ?: "")
        // When the parent share info is null, shareFid and fromUid become empty and parentReadOnly
        // becomes 0.
        shareFid = info.parentShareFileInfo?.getUsefulFid() ?: ""
        fromUid = info.parentShareFileInfo?.getUsefulUid() ?: ""
        isShare = fileModel.is_shared
        parentReadOnly = info.parentShareFileInfo?.read_only ?: 0
        // getActions reads parentReadOnly, so the assignments above must run before this call, or
        // version history would be decided on the default 0.
        emit(FileMoreActionUiState(getActions()))
    }.combine(
        DownloadFileHelper.instance.getDownloadFileStatusFlow(fileModel.fid)
    ) { state, status ->
        // Relabel the download action whenever the download status changes
        fileModel.downloadStatus = status
        val context = MyApplication.context
        // The mapping matches getActions. Status 0 gives the download label, 1 gives remove from
        // device, and any other value (for example 2) gives cancel download.
        val text = when (status) {
            0 -> context.getString(com.android.resources.R.string.download)
            1 -> context.getString(com.android.resources.R.string.more_action_remove_from_device)
            else -> context.getString(com.android.resources.R.string.more_action_remove_cancel_download)
        }
        // Only groups holding a DOWNLOAD entry are copied. copy(text) positionally replaces the
        // first constructor property, which getActions fills with the label, so icon, type and
        // enabled flag are kept.
        state.copy(
            actions = state.actions.map {
                if (it.actions.any { action ->
                        action.type == FileMoreActionType.DOWNLOAD
                    }) it.copy(
                    actions = it.actions.map { action ->
                        if (action.type == FileMoreActionType.DOWNLOAD) action.copy(text) else action
                    }
                )
                else it
            }
        )
    }.asResult().stateIn(viewModelScope, SharingStarted.Lazily, initialValue = Result.Loading)

    fun setLoading(loading: Boolean) {
        loadingState.value = loading
    }

    fun getLoading() = loadingState.value

    /**
     * The page-level callbacks do nothing here, and only the loading-view pair changes
     * loadingState.
     */
    override fun showLoadingPage() {}
    override fun showLoadingView() {
        setLoading(true)
    }

    override fun hideLoadingView() {
        setLoading(false)
    }

    override fun hideLoadingPage() {}
    override fun showErrorPage() {}

    /**
     * Collects every applicable action into one flat list, then splits it by FileMoreGroupType in
     * enum order. Each group is sorted by its types' sort value, and groups left empty are
     * dropped, so a folder shows no history, detail or open-with entries.
     */
    private fun getActions(): List<FileMoreActionGroup> {
        val actions = mutableListOf<FileMoreAction>()
        val context = MyApplication.context
        var downloadText = ""
        var loadingText = context.getString(com.android.resources.R.string.download)
        // Looks the download up by the fid derived from fid and fid_org first, then falls back to
        // the plain fid when that finds nothing.
        var downloadModels =
            DownloadFileHelper.instance.findDownloadByFid(CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org))
        if (downloadModels.isEmpty()) {
            downloadModels = DownloadFileHelper.instance.findDownloadByFid(fileModel.fid)
        }
        // Only the first matching record counts. Its status is copied into the model, and a status
        // of 0 keeps the default download label.
        if (downloadModels.isNotEmpty()) {
            val downloadModel = downloadModels[0]
            fileModel.downloadStatus = downloadModel.status
            val status = downloadModel.status
            if (status == 1) {
                loadingText = context.getString(com.android.resources.R.string.more_action_remove_from_device)
            } else if (status != 0) {
                loadingText = context.getString(com.android.resources.R.string.more_action_remove_cancel_download)
            }
            downloadText = loadingText
        }

        var downloadEnable = true
        var copyEnable = true
        // Restrictions apply only when isMineFile is false. A null rules object leaves both
        // actions enabled, because `null == 0` is false.
        if (!CommonUtils.isMineFile(fileModel)) {
            if (fileModel.rules?.allow_download == 0) {
                downloadEnable = false
            }
            if (fileModel.rules?.allow_copy == 0) {
                copyEnable = false
            }
        }
        // When no download record was found, downloadText is still empty and takes the default
        // download label. Either way it ends up equal to loadingText.
        if (downloadText.isEmpty()) {
            downloadText = loadingText
        }
        actions.add(
            FileMoreAction(
                downloadText,
                R.mipmap.ic_action_download,
                FileMoreActionType.DOWNLOAD,
                downloadEnable
            )
        )
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_share),
                R.mipmap.ic_action_share,
                FileMoreActionType.COLLABORATE
            )
        )
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.send_copy),
                R.mipmap.ic_action_send_copy,
                FileMoreActionType.SEND_COPY
            )
        )
        // Version history needs a plain file (is_dir 0) and a parent share that is not read-only.
        // A missing parent share counts as not read-only.
        if (fileModel.is_dir == 0 && parentReadOnly == 0) {
            actions.add(
                FileMoreAction(
                    context.getString(com.android.resources.R.string.version_history),
                    R.mipmap.ic_action_file_history,
                    FileMoreActionType.FILE_HISTORY
                )
            )
        }
        // Any non-zero is_collect counts as starred. It switches both the label and the icon to
        // the remove-starred variants.
        actions.add(
            FileMoreAction(
                context.getString(
                    if (fileModel.is_collect != 0) com.android.resources.R.string.more_action_remove_starred
                    else com.android.resources.R.string.star
                ),
                if (fileModel.is_collect != 0) R.mipmap.ic_starred else R.mipmap.ic_star,
                FileMoreActionType.STAR
            )
        )
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_move),
                R.mipmap.ic_action_move,
                FileMoreActionType.MOVE
            )
        )
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_rename),
                R.mipmap.ic_action_rename,
                FileMoreActionType.RENAME
            )
        )
        // Comments appear when fid_org is non-blank and not "0", or when is_shared is 1. For
        // example, fid_org "0" with is_shared 0 hides the entry.
        if (!("0" == fileModel.fid_org || fileModel.fid_org.isNullOrBlank()) || fileModel.is_shared == 1) {
            actions.add(
                FileMoreAction(
                    context.getString(com.android.resources.R.string.more_action_comment),
                    R.mipmap.ic_file_review,
                    FileMoreActionType.COMMENT
                )
            )
        }
        if (fileModel.is_dir == 0) {
            actions.add(
                FileMoreAction(
                    context.getString(com.android.resources.R.string.more_action_details),
                    R.mipmap.ic_action_details,
                    FileMoreActionType.DETAIL
                )
            )
        }
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_copy),
                R.mipmap.ic_action_copy,
                FileMoreActionType.COPY,
                copyEnable
            )
        )
        // Video files, as judged by isVideoFile on the name, get this entry and the watched toggle
        // below.
        if (CommonUtils.isVideoFile(fileModel.file_name)) {
            actions.add(
                FileMoreAction(
                    "Play As Audio",
                    R.mipmap.ic_play_as_audio,
                    FileMoreActionType.PLAY_AS_VIDEO
                )
            )
        }
        if (CommonUtils.isVideoFile(fileModel.file_name)) {
            // A null video_progress counts as not finished, so the mark-watched label and icon are
            // used.
            val isOver = fileModel.video_progress?.over == 1
            actions.add(
                FileMoreAction(
                    context.getString(
                        if (isOver) com.android.resources.R.string.more_action_mark_not_watched
                        else com.android.resources.R.string.more_action_mark_watched
                    ),
                    if (isOver) R.mipmap.ic_mark_unwatched else R.mipmap.ic_mark_watched,
                    FileMoreActionType.MARK_WATCH
                )
            )
        }
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_show_in_folder),
                R.mipmap.ic_action_show_folder,
                FileMoreActionType.SHOW_IN_FOLDER
            )
        )
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.move_to_file_vault),
                R.mipmap.ic_hide_file,
                FileMoreActionType.HIDE
            )
        )
        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_remove_from_recent),
                R.mipmap.ic_action_remove_recent,
                FileMoreActionType.REMOVE_RECENT
            )
        )

        // Folder cover is offered only for folders whose own read_only is 0. This flag is the
        // file's, not the parent's.
        if (fileModel.is_dir == 1 && fileModel.read_only == 0) {
            actions.add(
                FileMoreAction(
                    context.getString(com.android.resources.R.string.more_action_folder_cover),
                    R.mipmap.ic_action_folder_cover,
                    FileMoreActionType.FOLDER_COVER
                )
            )
        }
        if (CommonUtils.isMusicFile(fileModel.file_name)) {
            actions.add(
                FileMoreAction(
                    context.getString(com.android.resources.R.string.add_to_music_list),
                    R.mipmap.ic_add_to_music_list,
                    FileMoreActionType.ADD_TO_MUSIC_LIST
                )
            )
        }

        if (fileModel.is_dir == 0) {
            actions.add(
                FileMoreAction(
                    context.getString(com.android.resources.R.string.more_action_open_with_other_app),
                    R.mipmap.ic_share,
                    FileMoreActionType.OPEN
                )
            )
        }

        actions.add(
            FileMoreAction(
                context.getString(com.android.resources.R.string.more_action_delete),
                R.mipmap.ic_action_delete,
                FileMoreActionType.DELETE
            )
        )

        // Filtering against each group's types drops any action whose type belongs to no group.
        return FileMoreGroupType.entries.map { group ->
            FileMoreActionGroup(
                group,
                actions.filter { item -> group.types.contains(item.type) }
                    .sortedBy { it.type.sort })
        }.filter { it.actions.isNotEmpty() }
    }

    /**
     * Bridges a tapped entry to FileMoreActionUtils. The context, fragment manager and lifecycle
     * owner from the first call are the ones the helper keeps.
     */
    fun onItemClick(
        context: Context,
        fragmentManager: FragmentManager,
        lifecycleOwner: LifecycleOwner,
        item: FileMoreAction
    ) {
        if (fileMoreActionUtils == null) {
            fileMoreActionUtils = FileMoreActionUtils(viewModelScope, context, fragmentManager)
            // init is given the share fields as they stand now, plus this ViewModel as the
            // LoadView, so the helper can toggle the loading state.
            fileMoreActionUtils!!.init(
                fileModel,
                shareFid,
                fromUid,
                isShare,
                parentReadOnly,
                lifecycleOwner,
                this,
                {
                    // send can suspend until the dismiss event is collected, so it is launched in
                    // viewModelScope rather than called directly from the callback.
                    viewModelScope.launch {
                        channel.send(FileMoreActionEvent.Dismiss)
                    }
                }
            )
        }
        // The helper is non-null here, so every tap, including the first, is passed to itemClick.
        fileMoreActionUtils?.itemClick(item)
    }
}

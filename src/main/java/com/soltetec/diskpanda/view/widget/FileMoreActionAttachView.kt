/*
 * Builds an attached popup menu of actions for one file or folder. When the popup is created, it
 * first passes the file and share context to FileMoreActionUtils. A background coroutine then
 * assembles an ordered list of FileMoreAction entries; their labels, icons and enabled flags
 * depend on download state, ownership rules, file type and the flags given to the constructor. The
 * finished list is bound to a RecyclerView on the main thread. A tap forwards the chosen action to
 * FileMoreActionUtils and closes the popup. addInnerContent must run before onCreate, because
 * onCreate reads the binding that addInnerContent creates.
 */
package com.soltetec.diskpanda.view.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.setup
import com.lxj.xpopup.core.AttachPopupView
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.databinding.FileMoreActionAttachLayoutBinding
import com.soltetec.diskpanda.listener.LoadView
import com.soltetec.diskpanda.model.FileMoreAction
import com.soltetec.diskpanda.model.FileMoreActionType
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileMoreActionUtils
import com.soltetec.diskpanda.utils.helper.DownloadFileHelper
import com.soltetec.diskpanda.utils.linear
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * shareFid and fromUid may be null and are handed to FileMoreActionUtils as empty strings in that
 * case.
 */
class FileMoreActionAttachView(
    context: Context,
    private val fragment: Fragment,
    private val fileModel: FilePreviewModel,
    private val parentId: String? = "",
    private val isOffline: Boolean = false,
    private val shareFid: String?,
    private val fromUid: String?,
    private val isShare: Int = 0,
    private val showInFolder: Boolean = false,
    private val position: Int = 0,
    private val parentFileModel: FilePreviewModel? = null,
    private val parentReadOnly: Int = 0,
    private val fromRecent: Boolean = false,
    val fileMoreActionUtils: FileMoreActionUtils,
    private val lifecycleOwner: LifecycleOwner,
    private val loadView: LoadView
) : AttachPopupView(context) {

    /**
     * Assigned only in addInnerContent; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FileMoreActionAttachLayoutBinding

    override fun addInnerContent() {
        // Inflated against attachPopupContainer with attachToRoot false so the layout params come
        // from that container, then added by hand exactly once on the next line.
        binding =
            FileMoreActionAttachLayoutBinding.inflate(LayoutInflater.from(context), attachPopupContainer, false)
        attachPopupContainer.addView(binding.root)
    }

    override fun onCreate() {
        super.onCreate()

        // A zero fade duration together with disabled fading keeps the scrollbar visible, so the
        // user can see that the menu scrolls.
        binding.recyclerView.scrollBarFadeDuration = 0
        binding.recyclerView.isScrollbarFadingEnabled = false

        // The click handlers are attached only later, on the main thread, so init has always run
        // before itemClick can be reached; the lambda lets the utility close this popup.
        fileMoreActionUtils.init(
            fileModel, shareFid ?: "", fromUid ?: "", isShare, parentReadOnly, lifecycleOwner, loadView
        ) { dismiss() }

        // Filled only inside the IO coroutine and handed to the adapter afterwards, so no two
        // threads use it at the same time. The order of the add calls below is the order of the
        // menu.
        val moreActions = mutableListOf<FileMoreAction>()

        // This lifecycleScope belongs to the popup itself, because the class is the receiver; it
        // is not the lifecycleOwner parameter. The work is cancelled with the popup's lifecycle.
        lifecycleScope.launch(Dispatchers.IO) {
            // Looks up a download record by the id from getRealFid first and falls back to the
            // plain fid when that finds nothing, so a record stored under either id is found.
            var downloadFileHolder = DownloadFileHelper.getInstance()
                .findDownloadByFid(CommonUtils.getRealFid(fileModel.fid, fileModel.fid_org))

            if (downloadFileHolder.isEmpty()) {
                downloadFileHolder = DownloadFileHelper.getInstance().findDownloadByFid(fileModel.fid)
            }

            // Only the first matching record is used, and its status is copied into
            // fileModel.downloadStatus as a side effect that later readers of the model will see.
            val downloadFile = if (downloadFileHolder.isNotEmpty()) {
                downloadFileHolder.first().let {
                    fileModel.downloadStatus = it.status
                    it
                }
            } else null

            // No record or status 0 gives the mark-offline label, status 1 gives
            // remove-from-device, and any other status, for example 2, gives cancel-download. If
            // the fragment has no context, the label becomes empty instead of throwing.
            val downloadText = when {
                downloadFile == null -> (fragment.context?.getString(com.android.resources.R.string.more_action_mark_offline)
                    ?: "")

                downloadFile.status == 1 -> (fragment.context?.getString(com.android.resources.R.string.more_action_remove_from_device)
                    ?: "")

                downloadFile.status != 0 -> (fragment.context?.getString(com.android.resources.R.string.more_action_remove_cancel_download)
                    ?: "")

                else -> (fragment.context?.getString(com.android.resources.R.string.more_action_mark_offline)
                    ?: "")
            }

            val isAllowDownload: Boolean
            val isAllowCopy: Boolean

            // The rules are read only when isMineFile returns exactly false; any other result
            // enables both download and copy. A null rules object also counts as allowed, since
            // null == 0 is false. Only an allow_download or allow_copy of 0 gives false.
            if (CommonUtils.isMineFile(fileModel) == false) {
                isAllowDownload = !(fileModel.rules?.allow_download == 0)
                isAllowCopy = !(fileModel.rules?.allow_copy == 0)
            } else {
                isAllowDownload = true
                isAllowCopy = true
            }

            // isAllowDownload is passed as the fourth argument; entries that omit it use that
            // parameter's default.
            moreActions.add(
                FileMoreAction(
                    downloadText, R.mipmap.ic_action_download, FileMoreActionType.DOWNLOAD, isAllowDownload
                )
            )

            val shareText = (fragment.context?.getString(com.android.resources.R.string.more_action_share) ?: "")
            moreActions.add(
                FileMoreAction(
                    shareText, R.mipmap.ic_action_share, FileMoreActionType.COLLABORATE
                )
            )
            val sendCopyText = (fragment.context?.getString(com.android.resources.R.string.send_copy) ?: "")
            moreActions.add(
                FileMoreAction(
                    sendCopyText, R.mipmap.ic_action_send_copy, FileMoreActionType.SEND_COPY
                )
            )
            // Added only when is_dir is 0; the details entry uses the same test, and the
            // folder-cover entry uses the value 1.
            if (fileModel.is_dir == 0) {
                val fileHistoryText =
                    (fragment.context?.getString(com.android.resources.R.string.version_history) ?: "")
                moreActions.add(
                    FileMoreAction(
                        fileHistoryText, R.mipmap.ic_action_file_history, FileMoreActionType.FILE_HISTORY
                    )
                )
            }

            // From here on, requireContext is used, which throws IllegalStateException when the
            // fragment has no context, unlike the empty-string fallback used for the labels above.
            val starredText = fragment.requireContext()
                .getString(
                    if (fileModel.is_collect != 0) {
                        com.android.resources.R.string.more_action_remove_starred
                    } else {
                        com.android.resources.R.string.more_action_add_to_starred
                    }
                )
            // is_collect decides both the label and the icon; any non-zero value is treated as
            // starred.
            moreActions.add(
                FileMoreAction(
                    starredText,
                    if (fileModel.is_collect != 0) R.mipmap.ic_starred else R.mipmap.ic_star,
                    FileMoreActionType.STAR
                )
            )
            moreActions.add(
                FileMoreAction(
                    fragment.requireContext().getString(com.android.resources.R.string.more_action_move),
                    R.mipmap.ic_action_move,
                    FileMoreActionType.MOVE
                )
            )
            moreActions.add(
                FileMoreAction(
                    fragment.requireContext().getString(com.android.resources.R.string.more_action_rename),
                    R.mipmap.ic_action_rename,
                    FileMoreActionType.RENAME
                )
            )

            // Shown when fid_org is non-null, non-blank and not "0", or when is_shared is 1. For
            // example, fid_org "0" with is_shared 0 hides the entry, while fid_org "0" with
            // is_shared 1 shows it.
            if ((fileModel.fid_org != "0" && fileModel.fid_org.let { it != null && !it.isBlank() }) || fileModel.is_shared == 1) {
                moreActions.add(
                    FileMoreAction(
                        fragment.requireContext().getString(com.android.resources.R.string.more_action_comment),
                        R.mipmap.ic_file_review,
                        FileMoreActionType.COMMENT
                    )
                )
            }

            if (fileModel.is_dir == 0) {
                moreActions.add(
                    FileMoreAction(
                        fragment.requireContext()
                            .getString(com.android.resources.R.string.more_action_details),
                        R.mipmap.ic_action_details,
                        FileMoreActionType.DETAIL
                    )
                )
            }

            // Gated by isAllowCopy, which comes from the same ownership check as download but
            // reads allow_copy.
            moreActions.add(
                FileMoreAction(
                    fragment.requireContext().getString(com.android.resources.R.string.more_action_copy),
                    R.mipmap.ic_action_copy,
                    FileMoreActionType.COPY,
                    isAllowCopy
                )
            )

            // Both this entry and the watched toggle below appear only when isVideoFile accepts
            // the file name.
            if (CommonUtils.isVideoFile(fileModel.file_name)) {
                moreActions.add(
                    FileMoreAction(
                        "Play As Audio",
                        R.mipmap.ic_play_as_audio,
                        FileMoreActionType.PLAY_AS_VIDEO
                    )
                )
            }

            if (CommonUtils.isVideoFile(fileModel.file_name)) {
                val watchedText: String
                val watchedRes: Int
                // Only a video_progress whose over field is 1 offers mark-not-watched; a null
                // video_progress or any other value offers mark-watched.
                if (fileModel.video_progress != null && fileModel.video_progress?.over == 1) {
                    watchedText = fragment.requireContext()
                        .getString(com.android.resources.R.string.more_action_mark_not_watched)
                    watchedRes = R.mipmap.ic_mark_unwatched

                } else {
                    watchedText = fragment.requireContext()
                        .getString(com.android.resources.R.string.more_action_mark_watched)
                    watchedRes = R.mipmap.ic_mark_watched
                }
                moreActions.add(
                    FileMoreAction(
                        watchedText,
                        watchedRes,
                        FileMoreActionType.MARK_WATCH
                    )
                )
            }

            // showInFolder defaults to false, so this entry appears only when the caller asks for
            // it.
            if (showInFolder) {
                moreActions.add(
                    FileMoreAction(
                        fragment.requireContext()
                            .getString(com.android.resources.R.string.more_action_show_in_folder),
                        R.mipmap.ic_action_show_folder,
                        FileMoreActionType.SHOW_IN_FOLDER
                    )
                )
            }

            moreActions.add(
                FileMoreAction(
                    fragment.requireContext().getString(com.android.resources.R.string.hide),
                    R.mipmap.ic_hide_file,
                    FileMoreActionType.HIDE
                )
            )


            // Remove-from-recent is added only when the popup is opened from the recent list.
            if (fromRecent) {
                moreActions.add(
                    FileMoreAction(
                        fragment.requireContext().getString(com.android.resources.R.string.more_action_remove_from_recent),
                        R.mipmap.ic_action_remove_recent,
                        FileMoreActionType.REMOVE_RECENT
                    )
                )
            }

            // Requires is_dir to be exactly 1, the counterpart of the is_dir 0 checks above.
            if (fileModel.is_dir == 1) {
                moreActions.add(
                    FileMoreAction(
                        fragment.requireContext()
                            .getString(com.android.resources.R.string.more_action_folder_cover),
                        R.mipmap.ic_action_folder_cover,
                        FileMoreActionType.FOLDER_COVER
                    )
                )
            }

            // Delete is always added and always comes last in the menu.
            moreActions.add(
                FileMoreAction(
                    fragment.requireContext().getString(com.android.resources.R.string.more_action_delete),
                    R.mipmap.ic_action_delete,
                    FileMoreActionType.DELETE
                )
            )

            // Binding the adapter touches views, so it switches to the main thread; nothing runs
            // after it in the coroutine.
            withContext(Dispatchers.Main) {
                binding.recyclerView.linear().setup {
                    addType<FileMoreAction>(R.layout.adapter_file_more_attach_item)
                    onBind {
                        val model = getModel<FileMoreAction>()
                        findView<TextView>(R.id.textView).text = model.name
                    }
                    // Only the text view is clickable, not the whole row; the action is forwarded
                    // before the popup is dismissed.
                    onClick(R.id.textView) {
                        val model = getModel<FileMoreAction>()
                        fileMoreActionUtils.itemClick(model)
                        dismiss()
                    }
                }.models = moreActions
            }
        }
    }
}

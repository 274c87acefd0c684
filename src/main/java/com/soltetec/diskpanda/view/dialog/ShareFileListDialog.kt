/*
 * Shows the contents of a shared folder in a bottom full-screen dialog. The user can open
 * subfolders, play videos, preview images and, in multi-select mode, pick files to save or
 * download. A stack of FileFolder entries records the path from the starting folder to the current
 * one, and it feeds both the horizontal breadcrumb list and the back button. currParentId names
 * the folder whose contents the refresh layout loads. Each navigation step updates the stack and
 * currParentId, calls initPath and then triggers autoRefresh, whose handler hands loading to
 * ShareFileListRefresh. Selection lives on each FilePreviewModel, and initSaveBtn recounts it to
 * label the save button.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.isSelected
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.utils.scope
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.base.BaseBindingBottomFullScreenDialog
import com.soltetec.diskpanda.databinding.DialogShareFileListBinding
import com.soltetec.diskpanda.event.RefreshFileListEvent
import com.soltetec.diskpanda.databinding.SharedFileItemBinding
import com.soltetec.diskpanda.model.FileFolder
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.ImagePreviewItem
import com.soltetec.diskpanda.utils.CommonUtils
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.linear
import com.soltetec.diskpanda.utils.SpanUtils
import com.soltetec.diskpanda.utils.TimeUtils
import com.soltetec.diskpanda.utils.VideoPlayUtils
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.utils.gone
import com.soltetec.diskpanda.utils.invisible
import com.soltetec.diskpanda.utils.visible
import com.soltetec.diskpanda.utils.addText
import com.soltetec.diskpanda.utils.tool.ToastUtils
import com.soltetec.diskpanda.view.activity.ImagePreviewActivity
import com.soltetec.diskpanda.view.activity.MoveFileActivity
import org.greenrobot.eventbus.EventBus
import java.util.Stack

class ShareFileListDialog :
    BaseBindingBottomFullScreenDialog<DialogShareFileListBinding>(R.layout.dialog_share_file_list) {

    /**
     * These values are held through arg() delegates and set by newInstance. currParentId is also
     * reassigned on every navigation, so it always names the folder the next refresh will load.
     */
    internal var shareKey: String by arg()
    internal var psw: String by arg()
    internal var currParentId: String by arg()
    private var filename: String by arg()
    private var fromUsername: String by arg()
    private var shareFid: String by arg()
    private var fromUid: String by arg()
    private var multiSelect: Boolean by arg()
    /**
     * The bottom entry is the starting folder pushed in initData, and the top entry is the folder
     * being shown. A size of 1 means the user is at the start: back then dismisses the dialog and
     * the back arrow is hidden.
     */
    private var fileStack = Stack<FileFolder>()

    companion object {

        // Nullable arguments are stored as empty strings, so the fields never hold null. filename
        // becomes the label of the first breadcrumb.
        fun newInstance(
            filename: String,
            shareKey: String?,
            psw: String?,
            parentId: String?,
            fromUsername: String?,
            multiSelect: Boolean = false,
            shareFid: String? = "",
            fromUid: String? = "",
        ): ShareFileListDialog {
            return ShareFileListDialog().apply {
                this.shareKey = shareKey ?: ""
                this.shareFid = shareFid ?: ""
                this.fromUid = fromUid ?: ""
                this.psw = psw ?: ""
                this.currParentId = parentId ?: ""
                this.filename = filename
                this.multiSelect = multiSelect
                this.fromUsername = fromUsername ?: ""
            }
        }

    }


    override fun initView() {

    }

    override fun initData() {
        if (multiSelect) {
            binding.tvSave.visible()
            binding.tvDownload.visible()
        }
        binding.tvCurrDir.text = getString(com.android.resources.R.string.previewing)
        // This seeds the stack with the starting folder so that breadcrumb taps and back presses
        // have a bottom entry to stop at.
        fileStack.push(FileFolder(null, currParentId, null, filename))
        binding.rvFolder.linear(RecyclerView.HORIZONTAL)
            .setup {
                addType<FileFolder>(R.layout.adapter_file_foler_item)
                onBind {
                    val data = getModel<FileFolder>()
                    val textView = findView<TextView>(R.id.textView)
                    // The last breadcrumb is the current folder, so it is drawn plain. Earlier
                    // ones are underlined and followed by " / " to mark them as tappable.
                    if (layoutPosition == modelCount - 1) {
                        SpanUtils.with(textView)
                            .addText(context, data.fileName ?: "", 13, R.color.main_text_light_color)
                            .create()
                    } else {
                        SpanUtils.with(textView)
                            .addText(context, data.fileName ?: "", 13, R.color.second_main_text_color)
                            .setUnderline()
                            .addText(context, " / ", 13, R.color.second_main_text_color)
                            .create()
                    }
                }

                // Tapping an earlier breadcrumb cuts the stack back to that folder. For example,
                // with stack [start, A, B], tapping A gives index 1 and a new stack [start, A].
                // The match uses parentId and takes the first hit. If nothing matches, the tap
                // does nothing.
                onClick(R.id.textView) {
                    if (layoutPosition == modelCount - 1) {
                        return@onClick
                    }
                    val folder = getModel<FileFolder>()
                    val index = fileStack.indexOfFirst { it.parentId == folder.parentId }
                    if (index == -1) {
                        return@onClick
                    }
                    fileStack = Stack<FileFolder>().also { stack ->
                        for (i in  0..index) {
                            stack.push(fileStack[i])
                        }
                    }
                    initPath()
                    // currParentId is set before autoRefresh so that the refresh handler loads the
                    // chosen folder.
                    currParentId = folder.parentId ?: ""
                    binding.pageRefresh.autoRefresh()
                }
            }
            .models = arrayListOf(FileFolder(null, currParentId, null, filename))

        binding.recyclerView.linear()
            .setup {
                addType<FilePreviewModel>(R.layout.shared_file_item)
                onBind {
                    val data = getModel<FilePreviewModel>(layoutPosition)
                    val binding =
                        getBinding<SharedFileItemBinding>()
                    if (CommonUtils.isVideoFile(data.file_name)) {
                        binding.ivPlay.visible()
                    } else {
                        binding.ivPlay.gone()
                    }
                    binding.tvFilename.text = data.file_name
                    // Folders show only the update time. Rows with is_music_list above -1 show
                    // that count as audios. Everything else shows its formatted size, then the
                    // time.
                    binding.tvSize.text = if (data.is_dir == 1) {
                        TimeUtils.formatFileTime(data.update_time * 1000)
                    } else if (data.is_music_list > -1) {
                        "${data.is_music_list} audios · ${
                            TimeUtils.formatFileTime(
                                data.update_time * 1000
                            )
                        }"
                    } else {
                        "${FileUtils.byte2FitMemorySize(data.file_size)} · ${
                            TimeUtils.formatFileTime(
                                data.update_time * 1000
                            )
                        }"
                    }
                    binding.coverView.setData(data)
                    // The select box appears only in multi-select mode and mirrors the model's
                    // isSelected flag.
                    if (multiSelect) {
                        binding.ivSelect.visible()
                        binding.ivSelect.isSelected = data.isSelected
                    } else {
                        binding.ivSelect.gone()
                    }
                }

                onClick(R.id.ivPlay) {
                    val data = getModel<FilePreviewModel>(layoutPosition)
                    VideoPlayUtils.playVideo(
                        context,
                        this@ShareFileListDialog,
                        this@ShareFileListDialog,
                        childFragmentManager,
                        data,
                        shareFid,
                        fromUid,
                    )
                }

                onClick(R.id.item) {
                    val data = getModel<FilePreviewModel>(layoutPosition)
                    // A folder row opens that folder. In multi-select mode, a file row toggles its
                    // selection. Otherwise a video plays and an image opens the preview; tapping
                    // any other file type does nothing.
                    if (data.is_dir == 1) {
                        currParentId = data.fid.orEmpty()
                        fileStack.push(
                            FileFolder(
                                "",
                                data.fid,
                                fileName = data.file_name
                            )
                        )
                        initPath()
                        // The old rows are cleared before the refresh so the previous folder's
                        // files do not show while the new folder loads.
                        binding.recyclerView.models = arrayListOf()
                        binding.pageRefresh.autoRefresh()
                    } else if (multiSelect) {
                        data.isSelected = !data.isSelected
                        notifyItemChanged(layoutPosition)
                        initSaveBtn()
                    } else {
                        if (CommonUtils.isVideoFile(data.file_name)) {
                            VideoPlayUtils.playVideo(
                                context,
                                this@ShareFileListDialog,
                                this@ShareFileListDialog,
                                childFragmentManager,
                                data,
                                shareFid,
                                fromUid,
                            )
                        } else if (CommonUtils.isPicFile(data.file_name)) {
                            // Only the image rows in the current list are passed to the image
                            // preview, and data.oss_fid picks which one opens first; thumb_big is
                            // used, falling back to thumb when it is null.
                            val list = (models as ArrayList<FilePreviewModel>).filter {
                                it.is_dir != 1 && CommonUtils.isPicFile(it.file_name)
                            }.map {
                                ImagePreviewItem(
                                    it.thumb_big ?: it.thumb,
                                    it.download_url,
                                    it.oss_fid,
                                    it.hash
                                )
                            }
                            ImagePreviewActivity.start(context, ArrayList(list), data.oss_fid)
                        }
                    }
                }

                // Tapping the select icon toggles selection the same way a row tap does in
                // multi-select mode, then updates the save label.
                onFastClick(R.id.ivSelect) {
                    val data = getModel<FilePreviewModel>(layoutPosition)
                    data.isSelected = !data.isSelected
                    notifyItemChanged(layoutPosition)
                    initSaveBtn()
                }
            }
        // The refresh handler is registered, and the first load started, from a runnable posted to
        // pageRefresh. Every later autoRefresh from navigation runs the same handler, which passes
        // this dialog and the refresh layout to ShareFileListRefresh inside scope.
        binding.pageRefresh.post {
            binding.pageRefresh.onRefresh {
                scope {
                    ShareFileListRefresh(this@ShareFileListDialog, this@onRefresh).loadFiles(this)
                }
            }.autoRefresh()
        }

    }


    override fun initListener() {
        // The loading view is shown when the download request starts and hidden on success or
        // error. The download toast appears only on success.
        binding.tvDownload.setOnClickListener {
            execute {
                fetchShareDownloadUrls()
            }.onStart {
                showLoadingView()
            }.onSuccess {
                hideLoadingView()
                ToastUtils.showShort(getString(R.string.on_download))
            }.onError {
                hideLoadingView()
            }
        }
        // The selected rows' fid values, with null fids becoming empty strings, are passed with
        // shareKey and psw to the MoveFileActivity save flow.
        binding.tvSave.setOnClickListener {
            MoveFileActivity.show(
                this.childFragmentManager,
                shareKey,
                psw,
                ArrayList(binding.recyclerView.models?.mapNotNull {
                    if (it is FilePreviewModel && it.isSelected) {
                        it
                    } else {
                        null
                    }
                }?.map { it.fid.orEmpty() }?.toList() ?: listOf())
            ).setSaveListener(object : MoveFileActivity.OnMoveFileListener {
                override fun onMoveFileSuccess(bundle: Bundle?) {
                    // Clearing the list makes initSaveBtn count zero, so the label goes back to
                    // the plain text. RefreshFileListEvent is then posted so that subscribers can
                    // reload their lists.
                    binding.recyclerView.models = listOf<Any>()
                    initSaveBtn()
                    hideLoadingView()
                    EventBus.getDefault().post(RefreshFileListEvent())
                    ToastUtils.showShort(getString(R.string.save_success))
                }
            })
        }

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.ivBack.setOnClickListener {
            // At the starting folder, back closes the dialog. Otherwise the top folder is popped
            // and its parent, now on top, becomes currParentId and is reloaded.
            if (fileStack.size == 1) {
                dismissAllowingStateLoss()
            } else {
                fileStack.pop()
                initPath()
                currParentId = fileStack.lastOrNull()?.parentId ?: ""
                binding.pageRefresh.autoRefresh()
            }
        }
    }

    /**
     * Rebuilds the breadcrumb from a copy of the stack, bottom to top. invisible hides the back
     * arrow at the start folder while still keeping its space in the layout.
     */
    private fun initPath() {
        val list = fileStack.toList()
        binding.rvFolder.models = list
        if (list.size == 1) {
            binding.ivBack.invisible()
        } else {
            binding.ivBack.visible()
        }
    }


    /**
     * Counts the selected rows to label the save button; every model is cast to FilePreviewModel.
     * For example, with 3 rows selected the label reads save_to followed by " (3)". With no
     * selection, or no models, it shows plain save_to.
     */
    private fun initSaveBtn() {
        val selected = binding.recyclerView.models?.count {
            (it as FilePreviewModel).isSelected
        } ?: 0
        if (selected == 0) {
            binding.tvSave.text = getString(com.android.resources.R.string.save_to)
        } else {
            binding.tvSave.text = getString(com.android.resources.R.string.save_to) + " (" + selected + ")"
        }
    }
}

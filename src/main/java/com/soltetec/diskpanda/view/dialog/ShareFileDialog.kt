/*
 * Dialog fragment that shows a file share someone sent and lets the user save it to their own
 * drive or close it. The share key and password come in through the companion factory, and the
 * loaded response is kept in a field that the buttons check before acting. The view binding is
 * inflated in onCreateView, and initData and initListener use it afterwards to drive the state
 * layout and wire the three buttons. TopFileInfo is a composable that draws the file icon stack,
 * title, sharer line and remaining-info line.
 */
package com.soltetec.diskpanda.view.dialog

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.drake.net.utils.scope
import com.drake.statelayout.StateLayout
import com.soltetec.diskpanda.R
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.core.ui.ImmutableImage
import com.soltetec.diskpanda.compose.ui.common.composables.FileIcon
import com.soltetec.diskpanda.compose.util.FileShareType
import com.soltetec.diskpanda.databinding.DialogShareFileBinding
import com.soltetec.diskpanda.model.ShareFileNotice
import com.soltetec.diskpanda.core.model.ShareFileResponse
import com.soltetec.diskpanda.utils.arg
import com.soltetec.diskpanda.utils.coroutine.execute
import com.soltetec.diskpanda.view.activity.MoveFileActivity

/**
 * 其他用户分享给指定用户
 */
@Suppress("unused")
class ShareFileDialog : BaseBindingCenterDialogFragment() {

    companion object {

        /**
         * Builds the dialog and sets the share key, password and optional notice on the new
         * instance before it is shown.
         */
        fun newInstance(
            //分享链接中的key值
            shareKey: String,
            //分享链接中的密码
            pwd: String,
            shareFileNotice: ShareFileNotice? = null
        ) =
            ShareFileDialog().apply {
                // These go through the arg delegates declared below, so they are set on the
                // instance rather than passed to a constructor.
                this.shareKey = shareKey
                this.pwd = pwd
                this.shareFileNotice = shareFileNotice
            }
    }

    var expired = false
    var shareKey by arg<String>()
    var pwd by arg<String>()
    /**
     * Stays null until a response is assigned, and the accept and download handlers return without
     * doing anything while it is null.
     */
    var shareFileResponse: ShareFileResponse? = null
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogShareFileBinding
    var shareFileNotice: ShareFileNotice? = null

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * AndroidX result API requires. Only RESULT_OK closes the dialog, and any other result leaves
     * it open. dismissAllowingStateLoss avoids an exception if state has already been saved.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                dismissAllowingStateLoss()
            }
        }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * Draws the top summary. The icon and title are clickable only when there is more than one
     * file or the single item is a folder.
     */
    @Composable
    fun TopFileInfo(
        fileName: String,
        fileTitle: String,
        ext: String,
        leftFileInfo: String,
        totalFiles: Int,
        sharedUser: String,
        isFolder: Boolean,
        showVideoIcon: Boolean,
        onPlayVideoClicked: () -> Unit,
        onFileIconClicked: () -> Unit,
        onFileTitleClicked: () -> Unit,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            //顶部的文件内容
            Box(modifier = Modifier
                .size(90.dp)
                .clickable(enabled = totalFiles > 1 || isFolder, onClick = onFileIconClicked)) {
                // With several files it stacks two icons in the 90dp box: the first file's icon at
                // 70dp in the top-left corner, and a directory image over the bottom-right. For
                // example, totalFiles = 3 shows this stack and not a single icon.
                if (totalFiles > 1) {
                    FileIcon(
                        fileName,
                        FileShareType.EMPTY,
                        isFolder,
                        ext,
                        false,
                        false,
                        modifier = Modifier
                            .size(70.dp)
                            .align(Alignment.TopStart)
                    )
                    ImmutableImage(
                        resId = R.mipmap.ic_file_directory,
                        modifier = Modifier
                            .size(width = 78.dp, height = 66.dp)
                            .align(Alignment.BottomEnd),
                    )
                } else {
                    // With one item the icon fills the whole 90dp box, and badges may be laid over
                    // it.
                    FileIcon(
                        fileName,
                        FileShareType.EMPTY,
                        isFolder,
                        ext,
                        false,
                        false,
                        modifier = Modifier
                            .size(90.dp)
                            .align(Alignment.TopStart)
                    )
                    // Folders get the ic_fdj badge in the bottom-right corner.
                    if (isFolder) {
                        ImmutableImage(
                            resId = R.mipmap.ic_fdj,
                            modifier = Modifier
                                .size(32.dp)
                                .align(Alignment.BottomEnd)
                        )
                    }
                    // The play button has its own click handler, so it responds even when the
                    // surrounding box's click is disabled. It is drawn only in the single-item
                    // branch.
                    if (showVideoIcon) {
                        ImmutableImage(
                            resId = R.mipmap.ic_play_button,
                            modifier = Modifier
                                .clickable(onClick = onPlayVideoClicked)
                                .size(30.dp)
                                .align(Alignment.Center)
                        )
                    }
                }
            }
            Spacer(Modifier.height(16.dp))
            //文件标题名称内容
            Row(
                modifier = Modifier
                    .clickable(enabled = totalFiles > 1 || isFolder, onClick = onFileTitleClicked)
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // Both texts use weight with fill = false, so they share the row's width without
                // stretching. The title is cut to one line with an ellipsis, which keeps room for
                // the file-count text.
                if (totalFiles > 1) {
                    Text(
                        text = fileTitle,
                        modifier = Modifier.weight(1f, false),
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = MaterialTheme.colorScheme.primary,
                        fontSize = 15.sp
                    )
                    // Formats the etc_files string with totalFiles, so the count appears next to
                    // the first file's title.
                    Text(
                        text = stringResource(com.android.resources.R.string.etc_files, totalFiles),
                        modifier = Modifier.weight(1f, false),
                        style = TextStyle(textDecoration = TextDecoration.Underline),
                        color = MaterialTheme.colorScheme.primary,
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp
                    )
                } else {
                    Text(
                        text = fileTitle,
                        modifier = Modifier.fillMaxWidth(),
                        style = TextStyle(
                            textDecoration = if (totalFiles == 1 && !isFolder) {
                                TextDecoration.None
                            } else {
                                TextDecoration.Underline
                            }
                        ),
                        color = MaterialTheme.colorScheme.primary,
                        textAlign = TextAlign.Center,
                        fontSize = 15.sp
                    )
                }
            }
            Spacer(Modifier.height(7.dp))
            Text(
                text = sharedUser,
                color = FebTheme.colors.tertiaryText,
                fontSize = 12.sp
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = leftFileInfo,
                color = FebTheme.colors.tertiaryText,
                fontSize = 12.sp
            )
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Sets what the state layout does when the user asks it to refresh.
        binding.stateLayout.onRefresh {
            scope {
            }
        }

        // The dialog opens in the loading state.
        binding.stateLayout.showLoading()
    }

    //接收，保存到网盘
    private fun onAcceptClicked(tv: View) {
        if (shareFileResponse == null) {
            return
        }
        // Collects one id per listed file. A null fid becomes an empty string, so the list keeps
        // the same length as file_list, and a null file_list gives an empty list.
        val fids = shareFileResponse?.file_list?.map { it.fid ?: "" } ?: ArrayList()
        // Passes the share key, password and ids as an ArrayList, through this fragment's child
        // manager. The dialog closes once the save listener fires.
        MoveFileActivity.show(childFragmentManager, shareKey, pwd, ArrayList(fids))
            .setSaveListener {
                dismiss()
            }
    }

    //下载
    private fun onDownloadClicked(tv: View) {
        if (shareFileResponse == null) {
            return
        }
        // Runs the download request through the execute helper, with separate start, success and
        // error callbacks.
        execute {

        }.onStart {

        }.onSuccess {

        }.onError {

        }
    }

    //关闭
    private fun onCloseClicked(iv: View) {
        // Uses the state-loss-tolerant dismiss, so closing does not throw after state has been
        // saved.
        dismissAllowingStateLoss()
    }

    override fun initView() {
    }

    /**
     * Connects each button to its handler through function references. Each handler takes the
     * clicked View.
     */
    override fun initListener() {
        binding.tvDownload.setOnClickListener(::onDownloadClicked)
        binding.tvAccept.setOnClickListener(::onAcceptClicked)
        binding.ivClose.setOnClickListener(::onCloseClicked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with attachToParent set to false, because the fragment adds the returned root
        // view itself.
        binding = DialogShareFileBinding.inflate(inflater, container, false)
        return binding.root
    }

}

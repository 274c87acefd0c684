/*
 * Connects channel publishing to the shared file selection screen. openChoosePublishFilePicker
 * opens a multi-select picker with the current files preselected. It converts them to preview
 * models on the way in and converts the picked files back to channel DTOs on the way out.
 * openSubCoverFebBoxImagePicker shows only images and folders and reports the ids of the first
 * picked file. openChoosePublishFiles navigates straight to the publish files screen with the
 * given selection.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.app.Activity
import android.content.Context
import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelFilePreviewDto
import com.soltetec.diskpanda.feature.channel.api.bridge.ChannelPublishFileSelectPort
import com.soltetec.diskpanda.feature.channel.api.navigation.ChoosePublishFilesNavKey
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class ChannelPublishFileSelectPortImpl @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val fileSelectRouterPort: FileSelectRouterPort
) : ChannelPublishFileSelectPort {

    override fun openChoosePublishFilePicker(
        navigator: Navigator,
        activity: Activity,
        currentFiles: List<ChannelFilePreviewDto>,
        onFilesSelected: (List<ChannelFilePreviewDto>) -> Unit
    ) {
        navigator.navigateFileSelect(
            title = activity.getString(R.string.choose_file),
            enableMultiSelect = true,
            selectedFileModels = ArrayList(currentFiles.map { it.toPublishFilePreviewModel() }),
            filterListener = object : FileSelectFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int
                ): Boolean {
                    // Only the share context decides the result; the file itself is never
                    // inspected. For example, shareFid "0" with parentIsShared 0 passes, shareFid
                    // "123" fails, and parentIsShared 1 fails for any shareFid.
                    val isRoot = shareFid == "0" || shareFid == null || shareFid.isBlank()
                    return isRoot && parentIsShared == 0
                }
            },
            fileSelectListener = object : FileSelectSelectionListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentId: String,
                    parentFidOrg: String,
                    parentFromUid: String,
                    specialFile: Boolean
                ) {
                    // Only the files are passed on, in picker order; parentId, the parent fields
                    // and specialFile are ignored.
                    onFilesSelected(files.map { it.toPublishChannelFilePreviewDto() })
                }
            },
        )
    }

    override fun openChoosePublishFiles(
        navigator: Navigator,
        sendCopy: Boolean,
        selectedFiles: List<ChannelFilePreviewDto>
    ) {
        // The third argument is true exactly when selectedFiles is empty: an empty list gives
        // true, and one file gives false.
        navigator.navigate(
            ChoosePublishFilesNavKey(
                sendCopy,
                selectedFiles,
                selectedFiles.isEmpty()
            )
        )
    }

    override fun openSubCoverFebBoxImagePicker(
        navigator: Navigator,
        onFileSelected: (String, String?, String?, String?, String?) -> Unit
    ) {
        navigator.navigateFileSelect(
            title = appContext.getString(R.string.choose_file),
            filterListener = object : FileSelectFilterListener {
                // A file passes when isPicFile accepts its file_name, or when is_dir equals 1; any
                // other is_dir value with a non-image name is rejected.
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int
                ): Boolean = filePreviewModel.file_name.isPicFile() || filePreviewModel.is_dir == 1
            },
            fileSelectListener = object : FileSelectSelectionListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentId: String,
                    parentFidOrg: String,
                    parentFromUid: String,
                    specialFile: Boolean
                ) {
                    // An empty result returns without calling onFileSelected, and any files after
                    // the first are ignored.
                    val selected = files.firstOrNull() ?: return
                    // The arguments are, in order: the file's fid (empty string when null),
                    // fid_org and from_uid, then the parent's parentFidOrg and parentFromUid;
                    // parentId and specialFile are not passed on.
                    onFileSelected(selected.fid.orEmpty(), selected.fid_org, selected.from_uid, parentFidOrg, parentFromUid)
                }
            },
        )
    }
}

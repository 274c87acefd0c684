/*
 * Connects three upload actions to the injected platform ports: cropping an image to a square,
 * picking one image from the cloud file selector, and starting uploads from local URIs. The class
 * keeps no state of its own. Each method takes its Context, and its launcher or navigator, from
 * the caller and passes the work to the ports. onUploadUris chooses between a folder upload that
 * keeps relative paths and a flat upload of the URIs exactly as given.
 */
package com.soltetec.diskpanda.feature.file.impl.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.android.resources.R
import com.soltetec.diskpanda.core.common.DocumentTreeUploadUtils
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackNavEntriesPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.MainTabFileActionStackUploadPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.yalantis.ucrop.UCrop
import javax.inject.Inject

internal class MainTabFileActionStackUploadPickerBindings @Inject constructor(
    private val uploadPlatformPort: MainTabFileActionStackUploadPlatformPort,
    private val fileSelectRouterPort: FileSelectRouterPort,
    private val navEntriesPlatformPort: MainTabFileActionStackNavEntriesPlatformPort,
) {
    /**
     * Builds a UCrop intent from the source and output URIs and hands it to the caller's launcher.
     * The cropped result comes back through that launcher's result callback, not from this method.
     */
    fun onLaunchCrop(
        context: Context,
        sourceUri: Uri,
        outputUri: Uri,
        launcher: ActivityResultLauncher<Intent>,
    ) {
        // 1:1 裁剪，输出最大 1000x1000
        val cropRequest = UCrop.of(sourceUri, outputUri)
        cropRequest.withAspectRatio(1f, 1f)
        cropRequest.withMaxResultSize(1000, 1000)
        val intent = cropRequest.getIntent(context)
        launcher.launch(
            intent,
        )
    }

    /** 从网盘中选择一张图片（只显示图片和文件夹）。 */
    fun onPickFebBoxImage(
        context: Context,
        navigator: Navigator,
        onSelected: (fid: String, fidOrg: String, fromUid: String, parentIdOrg: String?, parentFromUid: String?) -> Unit,
    ) {
        // Opens the selector at parentId "0" with single selection and directory selection turned
        // off. The share and owner fields are empty strings, so the selector starts without any
        // share context.
        fileSelectRouterPort.open(
            title = context.getString(R.string.choose_file),
            parentId = "0",
            shareFid = "",
            fromUid = "",
            fid = "",
            needSearch = false,
            isShared = 0,
            readOnly = 0,
            actionTitle = "",
            enableMultiSelect = false,
            selectDirEnable = false,
            filterListener = object : FileSelectFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int,
                ): Boolean {
                    // Directories must pass the filter as well as pictures; otherwise the user
                    // could not open a folder to reach the images inside it.
                    return filePreviewModel.file_name.isPicFile() || filePreviewModel.is_dir == 1
                }
            },
            fileSelectListener = object : FileSelectSelectionListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentId: String,
                    parentFidOrg: String,
                    parentFromUid: String,
                    specialFile: Boolean,
                ) {
                    // Only the first selected file is used, and an empty list returns without
                    // calling onSelected. A null fid, fid_org or from_uid becomes an empty string,
                    // while the parent values are passed on unchanged.
                    val item = files.firstOrNull() ?: return
                    onSelected(
                        item.fid ?: "",
                        item.fid_org ?: "",
                        item.from_uid ?: "",
                        parentFidOrg,
                        parentFromUid,
                    )
                }
            },
            context = context,
            navigator = navigator,
        )
    }

    fun onUploadUris(
        context: Context,
        uris: List<Uri>,
        parentId: String,
        parentPath: String,
        fid: String,
        fromUid: String,
    ) {
        // The folder path is taken only when exactly one URI is given and it is a tree URI. For
        // example, [treeUri] is walked as a folder, but [treeUri, fileUri] goes to startUpload
        // with both entries as they are.
        if (uris.size == 1 && DocumentTreeUploadUtils.isTreeUri(uris.first())) {
            // The result is a list of pairs whose first item is a file URI and whose second is its
            // relative path. The two map calls below split them into parallel lists in the same
            // order, so index i of each list refers to the same file.
            val tree = DocumentTreeUploadUtils.collectUploadFiles(context, uris.first())
            if (tree.isEmpty()) {
                // An empty folder shows a toast and starts no upload.
                navEntriesPlatformPort.showShortToast("Folder is empty")
                return
            }
            uploadPlatformPort.startUploadWithRelativePaths(
                context = context,
                uris = tree.map { it.first },
                relativePaths = tree.map { it.second },
                parentId = parentId,
                parentPath = parentPath,
                fid = fid,
                fromUid = fromUid,
            )
            // This return stops the tree case from also running the flat upload below.
            return
        }
        uploadPlatformPort.startUpload(
            context = context,
            uris = uris,
            parentId = parentId,
            parentPath = parentPath,
            fid = fid,
            fromUid = fromUid,
        )
    }
}

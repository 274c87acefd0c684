/*
 * Opens the file-select screen in a directory-only mode and reports the picked directory back
 * through a plain callback. Both entry points call navigateFileSelect with selectDirEnable set,
 * along with a filter that accepts only entries whose is_dir equals 1. They differ in what they
 * hand back: openDirSelect wraps the first selected model in a DirSelectResult, while
 * openFolderSelect passes just its fid as a String. Because both callbacks are typed (Any?) ->
 * Unit, callers must know which shape each method sends.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.DirSelectResult
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectNavigationPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class FileSelectNavigationPortImpl @Inject constructor() : FileSelectNavigationPort {
    override fun openDirSelect(navigator: Navigator, title: String, onDirSelected: (Any?) -> Unit) {
        navigator.navigateFileSelect(
            title = title,
            selectDirEnable = true,
            filterListener = object : FileSelectFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int,
                ): Boolean {
                    // Any is_dir value other than exactly 1 is treated as not a directory and
                    // rejected.
                    return filePreviewModel.is_dir == 1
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
                    // An empty selection invokes no callback at all. When several entries arrive,
                    // only the first is reported.
                    if (files.isNotEmpty()) {
                        val dir = files.first()
                        // Null fid, file_name, path and parent_id become empty strings, while
                        // fileSize and selected are copied directly. originalModel keeps the
                        // source model for callers that need fields not lifted out here.
                        onDirSelected(
                            DirSelectResult(
                                fid = dir.fid ?: "",
                                fileName = dir.file_name ?: "",
                                fileSize = dir.file_size,
                                isSelected = dir.selected,
                                path = dir.path ?: "",
                                parentId = dir.parent_id ?: "",
                                originalModel = dir,
                            )
                        )
                    }
                }
            },
        )
    }

    override fun openFolderSelect(navigator: Navigator, onFolderSelected: (Any?) -> Unit) {
        navigator.navigateFileSelect(
            title = "Select folder",
            selectDirEnable = true,
            filterListener = object : FileSelectFilterListener {
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int,
                ): Boolean {
                    return filePreviewModel.is_dir == 1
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
                    if (files.isNotEmpty()) {
                        val fid = files.first().fid
                        // A null fid is delivered as an empty string, so the callback cannot tell
                        // a missing fid from an empty one.
                        onFolderSelected(fid ?: "")
                    }
                }
            },
        )
    }
}

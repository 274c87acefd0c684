/*
 * Opens the shared file picker so the user can pick one image from their file storage as a music
 * list cover. A filter listener decides which entries qualify. A selection listener then checks
 * the chosen file's size before handing its identifiers to the caller's onSelected callback. An
 * oversized pick only shows a toast, and the callback is not called.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context

import com.android.resources.R
import com.soltetec.diskpanda.core.common.isPicFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectRouterPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.music.api.bridge.MusicChooseAudioListCoverFebBoxSelectPort
import com.soltetec.diskpanda.model.FilePreviewModel

import android.widget.Toast

import java.util.ArrayList
import javax.inject.Inject

internal class MusicChooseAudioListCoverFebBoxSelectPortImpl @Inject constructor(
    private val fileSelectRouterPort: FileSelectRouterPort,
) : MusicChooseAudioListCoverFebBoxSelectPort {
    override fun openFebBoxImagePicker(
        context: Context,
        navigator: Navigator,
        onSelected: (String, String?, String?, String?, String?) -> Unit,
    ) {
        // The picker starts at parentId "0" with search, multi-select and folder selection all
        // turned off.
        fileSelectRouterPort.open(
            title = context.getString(R.string.music_list_cover),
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
                    // Returns true for folders and for names that isPicFile accepts, and false for
                    // every other entry.
                    return filePreviewModel.is_dir == 1 || isPicFile(filePreviewModel.file_name)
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
                    // An empty list ends the callback without any message, and only the first file
                    // is ever used.
                    val selectedItem = files.firstOrNull() ?: return
                    // Covers larger than 20 MB are rejected
                    if (selectedItem.file_size > 20971520L) {
                        // The limit 20971520 is 20 × 1024 × 1024 bytes. The test is strict, so a
                        // file of exactly 20971520 bytes is accepted.
                        Toast.makeText(
                            context,
                            "This image is over 20MB",
                            Toast.LENGTH_SHORT,
                        ).show()
                        return
                    }
                    // Arguments go in this order: fid (empty if null), the file's fid_org and
                    // from_uid, then the picker's parentFidOrg and parentFromUid.
                    onSelected(
                        selectedItem.fid.orEmpty(),
                        selectedItem.fid_org,
                        selectedItem.from_uid,
                        parentFidOrg,
                        parentFromUid,
                    )
                }
            },
            context = context,
            navigator = navigator,
        )
    }
}

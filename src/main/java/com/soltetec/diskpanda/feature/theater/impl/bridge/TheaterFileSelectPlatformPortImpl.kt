/*
 * Opens the file picker titled "Bind Video" and reports the first chosen file to the caller. The
 * filter listener admits only video files and directories. The selection listener converts the
 * first pick into four strings: the real fid, the oss fid, the parent fid_org and an owner uid,
 * and passes them to onBound. The owner uid comes from the user profile store when the picker
 * supplies no usable parent uid.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileSelectPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class TheaterFileSelectPlatformPortImpl @Inject constructor(
    private val userProfileStore: UserProfileStore,
) : TheaterFileSelectPlatformPort {
    override fun openBindVideoFileSelect(
        navigator: Navigator,
        onBound: (String, String, String, String) -> Unit,
    ) {
        navigator.navigateFileSelect(
            title = "Bind Video",
            filterListener = object : FileSelectFilterListener {
                // Returns true for a video file name or for any entry with is_dir equal to 1. For
                // example, a folder with a non-video name still passes.
                override fun onSelect(
                    filePreviewModel: FilePreviewModel,
                    shareFid: String,
                    shareUid: String,
                    parentIsShared: Int,
                ): Boolean = filePreviewModel.file_name.isVideoFile() || filePreviewModel.is_dir == 1
            },
            fileSelectListener = object : FileSelectSelectionListener {
                override fun fileSelect(
                    files: ArrayList<FilePreviewModel>,
                    parentId: String,
                    parentFidOrg: String,
                    parentFromUid: String,
                    specialFile: Boolean,
                ) {
                    // Only the first selected file is used. An empty selection ends here without
                    // calling onBound.
                    val selected = files.firstOrNull() ?: return
                    // Arguments in order: getRealFid built from fid and fid_org, oss_fid or ""
                    // when null, parentFidOrg, and then the uid. A blank parentFromUid such as ""
                    // or " " falls back to originalUid, which in turn becomes "" when null.
                    onBound(
                        getRealFid(selected.fid, selected.fid_org),
                        selected.oss_fid.orEmpty(),
                        parentFidOrg.orEmpty(),
                        parentFromUid?.takeIf { it.isNotBlank() } ?: userProfileStore.originalUid().orEmpty(),
                    )
                }
            },
        )
    }
}

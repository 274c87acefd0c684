/*
 * Decides what happens after a share save completes. A saved folder navigates to the file list
 * rooted at that folder, and any other item is opened through the presentation coordinator on the
 * current top activity.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.common.activity.topActivity
import com.soltetec.diskpanda.core.navigation.NavigationDispatchPort
import com.soltetec.diskpanda.feature.file.api.bridge.MoveFileSavedFileOpenPlatformPort
import com.soltetec.diskpanda.feature.file.api.navigation.FilesNavKey
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class MoveFileSavedFileOpenPlatformPortImpl @Inject constructor(
    private val navigationDispatchPort: NavigationDispatchPort,
    private val filePresentationOpenCoordinator: FilePresentationOpenCoordinator,
) : MoveFileSavedFileOpenPlatformPort {
    override fun notifyShareFilesSaved(file: FilePreviewModel) {
        // Only an is_dir value of exactly 1 counts as a folder. A missing fid gives an empty
        // parentId, and the two flags mark the list as reached from a share save that needs a
        // refresh.
        if (file.is_dir == 1) {
            navigationDispatchPort.navigate(
                FilesNavKey(
                    parentId = file.fid.orEmpty(),
                    refreshAfterSave = true,
                    fromShareSave = true,
                ),
            )
        } else {
            // When no activity is on top, the file is not opened and nothing is reported back.
            val activity = topActivity() ?: return
            filePresentationOpenCoordinator.openFilePreviewModel(activity, file)
        }
    }
}

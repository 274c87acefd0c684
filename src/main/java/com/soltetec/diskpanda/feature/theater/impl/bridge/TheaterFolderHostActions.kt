/*
 * Routes a folder item chosen in the theater view to one of two open paths: callers ask
 * isMusicFile, which defers to the platform port, then call openMusicFile or openNonMusicFile.
 * Music items go to a navigation callback that the caller supplies, while other items are handed
 * to the port along with their sibling files. Both paths take sharing details from the parent
 * folder info.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import android.content.Context
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFileOpenPlatformPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderListItem
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterFolderParentInfo
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toFilePreviewModel
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toBridgeDto
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import javax.inject.Inject

class TheaterFolderHostActions @Inject constructor(
    private val fileOpenPlatformPort: TheaterFileOpenPlatformPort,
) {
    fun isMusicFile(
        fileName: String,
    ): Boolean = fileOpenPlatformPort.isMusicFile(fileName)

    /**
     * Builds the play request and hands it to the callback without calling the port; the item's
     * parentId becomes the directory id.
     */
    fun openMusicFile(
        file: TheaterFolderListItem,
        parentInfo: TheaterFolderParentInfo,
        onNavigateToMusicPlayBottom: (MusicFiles.FileDirList) -> Unit,
    ) {
        onNavigateToMusicPlayBottom(
            MusicFiles.FileDirList(
                file = file.toFilePreviewModel(),
                dirFid = file.parentId,
                shareFid = parentInfo.parentShareFid,
                fromUid = parentInfo.parentFromUid,
            ),
        )
    }

    fun openNonMusicFile(
        context: Context,
        file: TheaterFolderListItem,
        siblingFiles: List<FilePreviewModel>,
        parentInfo: TheaterFolderParentInfo,
    ) {
        // Siblings are posted before the open call, so the port already holds the list when the
        // file is opened.
        fileOpenPlatformPort.postSiblingFiles(siblingFiles.map(FilePreviewModel::toBridgeDto))
        fileOpenPlatformPort.openLegacyFile(
                context = context,
                file = file.toFilePreviewModel().toBridgeDto(),
                shareFid = parentInfo.parentShareFid.takeIf(String::isNotEmpty).orEmpty(),
                fromUid = parentInfo.parentFromUid.takeIf(String::isNotEmpty).orEmpty(),
                isShare = parentInfo.isShared,
                parentReadOnly = parentInfo.readOnly,
        )
    }
}

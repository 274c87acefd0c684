/*
 * Declares the screens a more-action click can open: play music as video, audio or other-file
 * details, metadata details, and the add-to-music-list picker. Every method takes the caller's
 * Context and Navigator.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

interface FileMoreActionClickNavigationPlatformPort {
    fun openMusicPlayAsVideo(
        context: Context,
        fileModel: FilePreviewModel,
        navigator: Navigator
    )

    fun openAudioDetail(context: Context, fileModel: FilePreviewModel, navigator: Navigator)

    fun openOtherFileDetail(context: Context, fileModel: FilePreviewModel, navigator: Navigator)

    /**
     * Also takes the share fid, the sender uid and the parent's read-only flag as an Int.
     */
    fun openFileMetadataDetail(
        context: Context,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        navigator: Navigator
    )

    fun showAddToMusicList(
        context: Context,
        navigator: Navigator,
        fid: String,
        isDir: Boolean
    )
}

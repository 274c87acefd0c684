/*
 * Platform routes for preview navigation, audio, metadata detail, music, torrents, file lists and
 * APK install, all taking a nullable Context. Only tryInstallApk returns a value.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FilePreviewNavKey
import com.soltetec.diskpanda.model.FilePreviewModel

interface FilePreviewRouterPlatformPort {
    /**
     * Takes a FilePreviewNavKey directly rather than a model.
     */
    fun navigatePreview(context: Context?, navigator: Navigator?, navKey: FilePreviewNavKey)

    /**
     * Same parameters as openAudioList in FilePreviewRouterMusicNavigationPlatformPort.
     */
    fun openAudioList(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        isShare: Int,
        navigator: Navigator?,
    )

    /**
     * previewType is the raw Int type and localPath is empty for remote files.
     */
    fun openMetadataDetail(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        isShare: Int,
        localPath: String,
        isLocal: Boolean,
        previewType: Int,
        navigator: Navigator?,
    )

    fun openMusicPlay(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        navigator: Navigator?,
    )

    /**
     * The only method here that takes a FragmentManager, which may be null.
     */
    fun openTorrent(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        fragmentManager: FragmentManager?,
        navigator: Navigator?,
    )

    /**
     * Needs only a fid, with no model or Navigator.
     */
    fun startFiles(context: Context?, fid: String)

    /**
     * The Boolean result lets callers branch when it returns false.
     */
    fun tryInstallApk(context: Context?, filePreviewModel: FilePreviewModel): Boolean
}

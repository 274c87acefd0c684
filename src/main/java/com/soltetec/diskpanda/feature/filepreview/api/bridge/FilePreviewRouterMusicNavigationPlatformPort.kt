/*
 * Audio navigation from a nullable Context: audio detail, audio list and music playback, each with
 * a nullable Navigator.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.content.Context

import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.model.FilePreviewModel

interface FilePreviewRouterMusicNavigationPlatformPort {
    /**
     * Takes no share ids, unlike openAudioList and openMusicPlay.
     */
    fun openAudioDetail(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        navigator: Navigator?,
    )

    /**
     * shareFid and fromUid are empty for files that are not shared.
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
     * shareFid and fromUid are non-null, and no isShare flag is passed.
     */
    fun openMusicPlay(
        context: Context?,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        navigator: Navigator?,
    )
}

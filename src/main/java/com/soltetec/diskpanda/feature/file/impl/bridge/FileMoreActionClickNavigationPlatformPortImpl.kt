/*
 * Routes the file more-action menu's choices to their screens: metadata detail, music playback of
 * a video, audio detail, other-file detail and the add-to-music-list sheet. Each method builds a
 * navigation key from the file model, usually by encoding its open payload as JSON. It then either
 * hands the key to the given Navigator or dispatches it through the injected
 * ShellNavigationHostPort with newTask set. The class keeps no state beyond that host port, so its
 * methods can be called in any order.
 */
package com.soltetec.diskpanda.feature.file.impl.bridge

import com.soltetec.diskpanda.core.model.isIdEmpty
import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionClickNavigationPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.feature.file.api.bridge.toFileOpenPayload
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey
import com.soltetec.diskpanda.feature.filepreview.api.navigation.OtherFileDetailNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.AddToMusicListNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.audioDetailActivityRootNavKey
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAddToMusicList
import com.soltetec.diskpanda.feature.music.api.navigation.navigateAudioDetail
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import javax.inject.Inject

internal class FileMoreActionClickNavigationPlatformPortImpl @Inject constructor(
    private val shellNavigationHostPort: ShellNavigationHostPort,
) : FileMoreActionClickNavigationPlatformPort {
    override fun openFileMetadataDetail(
        context: android.content.Context,
        fileModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
        navigator: Navigator,
    ) {
        // The fid is resolved from fid together with fid_org via getRealFid, and a null result
        // becomes an empty string; the preview type is always the VIDEO_PLAY code, whatever kind
        // the file is.
        val navKey = FileMetadataDetailNavKey(
            fid = fileModel.fid.getRealFid(fileModel.fid_org).orEmpty(),
            shareFid = shareFid,
            fromUid = fromUid,
            previewType = FilePreviewType.VIDEO_PLAY.code,
            parentReadOnly = parentReadOnly,
            isShare = fileModel.is_shared,
            fileModelJson = fileModel.toFileOpenPayload().encodeNavJson(),
        )
        // With a navigator the key is pushed onto it; the other branch sends the same key through
        // the shell host as a new task, the pattern every method here follows.
        if (navigator != null) {
            navigator.navigate(navKey)
        } else {
            shellNavigationHostPort.dispatch(context, navKey, newTask = true)
        }
    }

    override fun openMusicPlayAsVideo(
        context: android.content.Context,
        fileModel: FilePreviewModel,
        navigator: Navigator,
    ) {
        // The video is wrapped as MusicFiles.Video and serialized with the shared Gson instance,
        // so the music player receives a JSON string rather than the model itself.
        val musicFile = MusicFiles.Video(fileModel)
        val musicJson = FebBoxGsonHolder.instance.toJson(musicFile)
        if (navigator != null) {
            navigator.navigate(MusicPlayBottomNavKey(musicJson))
        } else {
            shellNavigationHostPort.dispatch(
                context = context,
                navKey = MusicPlayBottomNavKey(musicJson),
                newTask = true,
            )
        }
    }

    override fun openAudioDetail(
        context: android.content.Context,
        fileModel: FilePreviewModel,
        navigator: Navigator,
    ) {
        // This root key is used only by the shell dispatch branch; the navigator branch calls
        // navigateAudioDetail with a payload built again from the same model.
        val navKey = audioDetailActivityRootNavKey(fileModel.toFileOpenPayload())
        if (navigator != null) {
            navigator.navigateAudioDetail(fileModel.toFileOpenPayload())
        } else {
            shellNavigationHostPort.dispatch(context, navKey, newTask = true)
        }
    }

    override fun openOtherFileDetail(
        context: android.content.Context,
        fileModel: FilePreviewModel,
        navigator: Navigator,
    ) {
        val navKey = OtherFileDetailNavKey(fileModelJson = fileModel.toFileOpenPayload().encodeNavJson())
        if (navigator != null) {
            navigator.navigate(navKey)
        } else {
            shellNavigationHostPort.dispatch(
                context = context,
                navKey = navKey,
                newTask = true,
            )
        }
    }

    override fun showAddToMusicList(
        context: android.content.Context,
        navigator: Navigator,
        fid: String,
        isDir: Boolean,
    ) {
        // An id that isIdEmpty flags is replaced by an empty string, and the same normalized value
        // feeds both the single-element fids list of the key and the navigator extension call.
        val normalizedFid = if (fid.isIdEmpty()) "" else fid
        val navKey = AddToMusicListNavKey(
            fids = listOf(normalizedFid),
            dir = isDir,
        )
        if (navigator != null) {
            navigator.navigateAddToMusicList(fid = normalizedFid, dir = isDir)
        } else {
            shellNavigationHostPort.dispatch(
                context = context,
                navKey = navKey,
                newTask = true,
            )
        }
    }
}

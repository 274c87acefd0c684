/*
 * Routes the metadata detail pane's three open actions to other features. Music goes through shell
 * navigation with the file serialized to JSON inside the navigation key. Reader requests go
 * straight to the reader host port. Video goes to the video play port, which needs the hosting
 * activity's fragment manager. The class keeps no state of its own, so the methods can be called
 * in any order.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.content.Context
import androidx.lifecycle.LifecycleOwner

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.core.navigation.ShellNavigationHostPort
import com.soltetec.diskpanda.core.ui.getActivity
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPaneReaderHostPort
import com.soltetec.diskpanda.feature.music.api.navigation.MusicPlayBottomNavKey
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicFiles
import javax.inject.Inject

class MetadataDetailPanePlatformPortImpl @Inject constructor(
    private val readerHostPort: MetadataDetailPaneReaderHostPort,
    private val shellNavigationHostPort: ShellNavigationHostPort,
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
) : MetadataDetailPanePlatformPort {
    override fun openMusicPlay(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
    ) {
        // The preview model, share fid and sender uid are wrapped in MusicFiles.FileList and
        // serialized with the shared Gson instance. The music screen therefore gets its input as a
        // JSON string inside MusicPlayBottomNavKey, and dispatch is asked for a new task.
        shellNavigationHostPort.dispatch(
            context = context,
            navKey = MusicPlayBottomNavKey(
                musicFilesJson = FebBoxGsonHolder.instance.toJson(
                    MusicFiles.FileList(
                        file = filePreviewModel,
                        shareFid = shareFid,
                        fromUid = fromUid,
                    ),
                ),
            ),
            newTask = true,
        )
    }

    override fun openReader(
        context: Context,
        filePreviewModel: FilePreviewModel,
        shareFid: String,
        fromUid: String,
        bookName: String?,
        txtFile: Boolean,
    ) {
        // Every argument is passed through unchanged and in the same order, including a null
        // bookName.
        readerHostPort.openReader(
            context,
            filePreviewModel,
            shareFid,
            fromUid,
            bookName,
            txtFile,
        )
    }

    override fun playVideoFullScreen(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        filePreviewModel: FilePreviewModel,
        parentShareFid: String,
        parentFromUid: String,
        localFile: Boolean,
        onLoadingChange: (Boolean) -> Unit,
    ) {
        // If the context does not resolve to an activity, the method returns without starting
        // playback and without calling onLoadingChange.
        val activity = context.getActivity() ?: return
        // onLoadingChange reaches the player wrapped in CallbackLoadView. The share fid and uid
        // come from the parent arguments, while the IMDb ids and season come from the preview
        // model itself.
        videoPlayPlatformPort.playVideo(
            context,
            lifecycleOwner,
            CallbackLoadView(onLoadingChange),
            activity.supportFragmentManager,
            filePreviewModel,
            parentShareFid,
            parentFromUid,
            localFile,
            filePreviewModel.parentImdbId,
            filePreviewModel.imdbId,
            filePreviewModel.season,
        ) {}
    }
}

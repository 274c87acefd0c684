/*
 * Opens the in-app file picker for adding external audio tracks or subtitles to the video player,
 * and converts the picker's FilePreviewModel results into the types the player side expects.
 * Audio-track results go straight into the static VideoPlayerSessionBridge hooks. Subtitle picking
 * instead borrows a filter and a handler from the callbacks currently held by
 * VideoPlaybackDialogCallbacksRegistry and wraps them as the picker's listener types. The
 * companion object offers the same conversions as static functions for callers that hold raw
 * picker models.
 */
package com.soltetec.diskpanda.feature.playback.impl.bridge

import com.bradetro.videoplayer.listener.VideoPlayerSessionBridge
import com.soltetec.diskpanda.core.common.isMusicFile
import com.soltetec.diskpanda.core.common.isVideoFile
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectFilterListener
import com.soltetec.diskpanda.feature.file.api.bridge.FileSelectSelectionListener
import com.soltetec.diskpanda.feature.file.api.navigation.FileSelectNavKey
import com.soltetec.diskpanda.feature.file.api.navigation.navigateFileSelect
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectPlatformPort
import com.soltetec.diskpanda.feature.playback.api.navigation.isPlaybackOverlayNavKey
import com.soltetec.diskpanda.feature.playback.impl.VideoPlaybackDialogCallbacksRegistry
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectFilter
import com.soltetec.diskpanda.feature.playback.api.bridge.PlaybackFileSelectHandler
import javax.inject.Inject

class PlaybackFileSelectPlatformPortImpl @Inject constructor() : PlaybackFileSelectPlatformPort {
    /**
     * Multi-select is enabled, so one pick can add several tracks, and each becomes one
     * ExternalAudio.
     */
    override fun openAudioTrackFileSelect(
        navigator: Navigator,
        parentId: String,
        shareFid: String?,
        fromUid: String?,
    ) {
        // Clears playback overlays and any earlier picker from the current stack before pushing a
        // new picker, so pickers and overlays do not pile up behind each other.
        navigator.removeAllFromCurrentStack { it.isPlaybackOverlayNavKey() || it is FileSelectNavKey }
        // A null shareFid becomes an empty string here, while a null fromUid is passed through as
        // null.
        navigator.navigateFileSelect(
            parentId = parentId,
            shareFid = shareFid ?: "",
            fromUid = fromUid,
            title = "Add Audio Track",
            enableMultiSelect = true,
            // Only folders, video and music files can be picked as audio tracks
            filterListener = { model, _, _, _ ->
                model.is_dir == 1 || model.file_name.isVideoFile() || model.file_name.isMusicFile()
            },
            fileSelectListener = { files, _, selectedShareFid, selectedFromUid, _ ->
                val externalAudios = files
                    .filter { it.file_name.isVideoFile() || it.file_name.isMusicFile() }
                    .map { it.toPlaybackExternalAudio(selectedShareFid, selectedFromUid) }
                if (externalAudios.isNotEmpty()) {
                    // Folders pass the browse filter but are dropped from the result above, so
                    // picking only folders reaches neither hook. The save hook runs before the
                    // loaded hook, and each is skipped if it is unset.
                    VideoPlayerSessionBridge.audioTrack?.onSaveExternalAudioTracks(externalAudios)
                    // Receives a mutable copy of the same list that was just saved.
                    VideoPlayerSessionBridge.onExternalAudioTracksLoaded?.invoke(externalAudios.toMutableList())
                }
            },
        )
    }

    /**
     * Unlike the audio picker, this passes no parentId, shareFid or fromUid, so the picker uses
     * its own defaults for those.
     */
    override fun openSubtitleFileSelect(navigator: Navigator) {
        navigator.removeAllFromCurrentStack { it.isPlaybackOverlayNavKey() || it is FileSelectNavKey }
        // If no callbacks are registered, both the filter and the listener below are null. They
        // are handed to the picker as null, so the picker decides what happens.
        val callbacks = VideoPlaybackDialogCallbacksRegistry.current()
        val fileSelectFilter = callbacks?.fileSelectFilter
        val fileSelectListener = callbacks?.fileSelectListener
        // Each picker model is converted with toPlaybackFileSelectItem on every filter check and
        // again on selection.
        navigator.navigateFileSelect(
            title = "Add Subtitle",
            filterListener = fileSelectFilter?.let { filter ->
                FileSelectFilterListener { model: FilePreviewModel, shareFid: String, fromUid: String, selectType: Int ->
                    filter.allowFile(model.toPlaybackFileSelectItem(), shareFid, fromUid, selectType)
                }
            },
            fileSelectListener = fileSelectListener?.let { handler ->
                FileSelectSelectionListener { files: ArrayList<FilePreviewModel>, parentId: String, shareFid: String, fromUid: String, isVideo: Boolean ->
                    handler.onFilesSelected(
                        files.map { it.toPlaybackFileSelectItem() },
                        parentId,
                        shareFid,
                        fromUid,
                        isVideo,
                    )
                }
            },
        )
    }

    companion object {
        // Static forms of the two picker callbacks above, for DispatchingCallback: each model is
        // turned into a PlaybackFileSelectItem before the player side sees it.
        @JvmStatic
        fun dispatchFileSelect(
            handler: PlaybackFileSelectHandler,
            files: ArrayList<FilePreviewModel>,
            parentId: String,
            shareFid: String,
            fromUid: String,
            isVideo: Boolean,
        ) {
            // Keeps the order of the files and passes parentId, shareFid, fromUid and isVideo
            // through unchanged.
            handler.onFilesSelected(files.map { it.toPlaybackFileSelectItem() }, parentId, shareFid, fromUid, isVideo)
        }

        /**
         * Returns the filter's verdict directly, with no extra folder or type check of its own.
         */
        @JvmStatic
        fun filterFileSelect(
            filter: PlaybackFileSelectFilter,
            model: FilePreviewModel,
            shareFid: String,
            fromUid: String,
            selectType: Int,
        ): Boolean = filter.allowFile(model.toPlaybackFileSelectItem(), shareFid, fromUid, selectType)
    }
}

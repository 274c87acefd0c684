/*
 * Builds the argument Bundle for the video player embedded in the metadata detail pane. It
 * delegates to VideoPlaybackFragmentArgs.embedded, passing share ids, URLs and audio tracks
 * through and always asking for simple mode.
 */
package com.soltetec.diskpanda.runtime

import android.os.Bundle
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerBundleHostPort
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.platform.VideoPlaybackFragmentArgs
import javax.inject.Inject

class AppMetadataDetailEmbeddedPlayerBundleHostPort @Inject constructor() : MetadataDetailEmbeddedPlayerBundleHostPort {
    /**
     * The IMDb ids and season come from filePreviewModel, not from separate parameters. isLocal is
     * passed as localFile.
     */
    override fun embeddedPlaybackBundle(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String,
        parentFromUid: String,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        isLocal: Boolean,
    ): Bundle =
        VideoPlaybackFragmentArgs.embedded(
            filePreviewModel = filePreviewModel,
            parentShareFid = parentShareFid,
            parentFromUid = parentFromUid,
            urls = urls,
            audioList = audioList,
            localFile = isLocal,
            parentImdbId = filePreviewModel.parentImdbId,
            imdbId = filePreviewModel.imdbId,
            season = filePreviewModel.season,
            simpleMode = true,
        )
}

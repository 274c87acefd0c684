/*
 * Host hook that packs a preview model, parent share ids, download URLs, audio tracks and a local
 * flag into a Bundle for embedded playback.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import android.os.Bundle
import com.bradetro.videoplayer.model.OnlineAudioTrack
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.model.FilePreviewModel
import java.util.ArrayList

interface MetadataDetailEmbeddedPlayerBundleHostPort {
    fun embeddedPlaybackBundle(
        filePreviewModel: FilePreviewModel,
        parentShareFid: String,
        parentFromUid: String,
        urls: ArrayList<DownloadUrl>,
        audioList: ArrayList<OnlineAudioTrack>,
        isLocal: Boolean
    ): Bundle
}

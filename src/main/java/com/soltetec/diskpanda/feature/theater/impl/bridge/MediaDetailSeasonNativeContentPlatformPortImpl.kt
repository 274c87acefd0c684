/*
 * Renders the native season and episode detail pane for a video file in Compose. The entry
 * composable first decodes the file JSON into a preview model. It then wraps the pane in
 * ProvideMetadataDetailPanePorts with the five injected ports, so that MetadataDetailPaneHost and
 * its children can reach them. The private helper builds that host in video-play mode and passes
 * the season and episode indices through.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.compose.runtime.Composable
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailActionsPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileDetailParentPathPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailPanePlatformPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailVideoInfoPort
import com.soltetec.diskpanda.feature.filepreview.api.model.FilePreviewType
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.ProvideMetadataDetailPanePorts
import com.soltetec.diskpanda.feature.filepreview.impl.nativepreview.metadata.MetadataDetailPaneHost
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailSeasonNativeContentPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

/**
 * The five constructor ports are injected once and handed to the provider each time the content
 * composes.
 */
class MediaDetailSeasonNativeContentPlatformPortImpl @Inject constructor(
    private val panePlatformPort: MetadataDetailPanePlatformPort,
    private val embeddedPlayerPort: MetadataDetailEmbeddedPlayerPort,
    private val videoInfoPort: MetadataDetailVideoInfoPort,
    private val parentPathPort: FileDetailParentPathPort,
    private val fileDetailActionsPort: FileDetailActionsPort,
) : MediaDetailSeasonNativeContentPlatformPort {

    @Composable
    override fun MetadataDetailSeasonNativeContent(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
        seasonIndex: Int,
        episodeIndex: Int,
        fragmentTag: String,
    ) {
        val model = fileModelJson.toFilePreviewModel()
        ProvideMetadataDetailPanePorts(
            panePlatformPort,
            embeddedPlayerPort,
            videoInfoPort,
            parentPathPort,
            fileDetailActionsPort,
        ) {
            seasonDetailPaneContent(model, shareFid, fromUid, seasonIndex, episodeIndex)
        }
    }

    private companion object {
        @Composable
        fun seasonDetailPaneContent(
            model: FilePreviewModel,
            shareFid: String,
            fromUid: String,
            seasonIndex: Int,
            episodeIndex: Int,
        ) {
            // The last two arguments come from localPath. A null path gives an empty string and
            // false. A path made of spaces is passed as is but still gives false, since only a
            // non-blank path sets the flag to true.
            MetadataDetailPaneHost(
                FilePreviewType.VIDEO_PLAY,
                model,
                shareFid,
                fromUid,
                seasonIndex,
                episodeIndex,
                model.localPath.orEmpty(),
                !model.localPath.isNullOrBlank(),
            )
        }
    }
}

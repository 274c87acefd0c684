/*
 * Turns preview and episode models into bridge DTOs, and fills a preview model with its matching
 * local download record. Episode conversion hands toFilePreviewBridgeDto to the episode mapper, so
 * episodes and single previews share one preview mapping. attachDownload reads the download
 * repository again on every call, and the class keeps no state of its own.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.BindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort
import com.soltetec.diskpanda.feature.media.impl.bridge.mapper.toBindEpisodeBridgeDto
import com.soltetec.diskpanda.feature.media.impl.bridge.mapper.toBridgeDto
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class MediaFilePreviewBridgePortImpl @Inject constructor(
    private val downloadFileRepository: DownloadFileRepository,
) : MediaFilePreviewBridgePort {
    /**
     * The episode mapper is given the preview conversion as a function reference, so any change to
     * toFilePreviewBridgeDto also changes the nested file DTOs of an episode.
     */
    override fun toBindEpisodeBridgeDto(episode: BindEpisode): BindEpisodeBridgeDto =
        episode.toBindEpisodeBridgeDto(::toFilePreviewBridgeDto)

    override fun toFilePreviewBridgeDto(model: FilePreviewModel): FilePreviewBridgeDto = model.toBridgeDto()

    // Merges the matching local download, if any, into the preview model.
    override fun attachDownload(
        model: FilePreviewModel,
        downloadFid: String?,
    ): FilePreviewModel {
        // A null, empty or whitespace-only fid returns the same model instance at once, without
        // reading the repository.
        if (downloadFid.isNullOrBlank()) {
            return model
        }
        // Searches the full list of download entities in order, and the first entity whose fid
        // equals downloadFid is used.
        val downloadEntity = downloadFileRepository.allDownloadFileEntities().find { it.fid == downloadFid }
        return if (downloadEntity != null) {
            // A new FilePreviewModel receives the merged values. When nothing matches, the caller
            // gets its own model back unchanged.
            FilePreviewModel().copy(model, downloadEntity)
        } else {
            model
        }
    }
}

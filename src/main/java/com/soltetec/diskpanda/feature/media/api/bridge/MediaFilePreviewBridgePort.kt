/*
 * Turns FilePreviewModel and BindEpisode into bridge DTOs, and combines a preview model with a
 * download fid that may be null, giving back a FilePreviewModel.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel

interface MediaFilePreviewBridgePort {
    fun toFilePreviewBridgeDto(model: FilePreviewModel): FilePreviewBridgeDto
    fun toBindEpisodeBridgeDto(episode: BindEpisode): BindEpisodeBridgeDto
    fun attachDownload(model: FilePreviewModel, downloadFid: String?): FilePreviewModel
}

/*
 * Tags each paged list item as either a bound episode or a file preview, so consumers can branch
 * exhaustively with when.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto

sealed interface EpisodeOrFileBridgeDto {
    data class Episode(
        val dto: BindEpisodeBridgeDto,
    ) : EpisodeOrFileBridgeDto

    data class File(
        val dto: FilePreviewBridgeDto,
    ) : EpisodeOrFileBridgeDto
}

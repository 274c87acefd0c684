/*
 * Turns an episode's file bridge object into a navigation to the video metadata detail screen. The
 * DTO is converted to an entry and then to a preview model. That model's open payload is encoded
 * as a navigation JSON string, so the key carries it as plain text next to the share id, sender id
 * and read-only value.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.toEntry
import com.soltetec.diskpanda.core.navigation.Navigator
import com.soltetec.diskpanda.feature.file.api.bridge.encodeNavJson
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFileOpenPayload
import com.soltetec.diskpanda.feature.theater.api.bridge.MediaDetailEpisodeVideoFileDetailPlatformPort
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey
import com.soltetec.diskpanda.model.toFilePreviewModel
import javax.inject.Inject

/**
 * 单集视频文件以元数据详情页打开的路由实现，注入 [MediaDetailStackNavEntriesRegisterHostPortImpl]。
 */
class MediaDetailEpisodeVideoFileDetailPlatformPortImpl @Inject constructor() : MediaDetailEpisodeVideoFileDetailPlatformPort {

    override fun onEpisodeVideoFileDetailClick(
        navigator: Navigator,
        fileBridgeDto: FilePreviewBridgeDto,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int
    ) {
        // Two conversion steps are needed because the payload and encoding helpers work on the
        // preview model, not on the bridge DTO.
        val fileModel = fileBridgeDto.toEntry().toFilePreviewModel()
        navigator.navigate(
            VideoMetadataDetailNavKey(
                fileModel.toFileOpenPayload().encodeNavJson(),
                shareFid ?: "",
                fromUid ?: "",
                parentReadOnly
            )
        )
    }
}

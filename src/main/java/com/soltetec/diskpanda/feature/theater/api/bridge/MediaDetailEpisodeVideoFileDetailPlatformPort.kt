/*
 * Season-page hook that opens the detail of one episode's video file.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 季页：某集视频文件详情点击。
 */
interface MediaDetailEpisodeVideoFileDetailPlatformPort {
    /**
     * Takes the caller's Navigator together with the share fid and from uid; parentReadOnly is
     * passed as an Int, not a Boolean.
     */
    fun onEpisodeVideoFileDetailClick(
        navigator: Navigator,
        fileBridgeDto: FilePreviewBridgeDto,
        shareFid: String,
        fromUid: String,
        parentReadOnly: Int,
    )
}

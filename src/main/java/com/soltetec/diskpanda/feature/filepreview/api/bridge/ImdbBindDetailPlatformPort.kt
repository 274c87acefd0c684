/*
 * This port serves the IMDb detail screen. Besides toasts and the default language, it maps core
 * VideoInfoResponse and BindEpisodeEntry models into the feature's ImdbVideoDetailDto and
 * BindEpisodeDto types.
 */
package com.soltetec.diskpanda.feature.filepreview.api.bridge

import com.soltetec.diskpanda.core.model.BindEpisodeEntry
import com.soltetec.diskpanda.core.model.VideoInfoResponse

interface ImdbBindDetailPlatformPort {
    fun showToast(message: String)
    fun getDefaultDeviceLang(): String
    fun mapVideoDetail(response: VideoInfoResponse): ImdbVideoDetailDto
    fun mapBindEpisodeEntries(entries: List<BindEpisodeEntry>): List<BindEpisodeDto>
}

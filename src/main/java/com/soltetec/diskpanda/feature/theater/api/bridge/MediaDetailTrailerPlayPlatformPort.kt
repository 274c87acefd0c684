/*
 * Hook for playing an online trailer from the trailer list.
 */
package com.soltetec.diskpanda.feature.theater.api.bridge

import android.content.Context
import com.soltetec.diskpanda.core.model.Trailer
import com.soltetec.diskpanda.core.navigation.Navigator

/**
 * 电影 / 剧集「预告片」列表：播放在线预告。
 */
interface MediaDetailTrailerPlayPlatformPort {
    /**
     * Receives both a Context and a Navigator, plus the trailer and its display name.
     */
    fun onPlayTrailerClick(
        context: Context,
        navigator: Navigator,
        trailer: Trailer,
        name: String,
    )
}

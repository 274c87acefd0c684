/*
 * Forwards a successfully loaded episode list unchanged to the supplied callback, which alone
 * decides what happens with it.
 */
package com.soltetec.diskpanda.compose.ui.media

import com.soltetec.diskpanda.model.BindEpisode

import kotlinx.coroutines.CoroutineScope

/**
 * 剧集异步加载成功回调；副作用由 [success] 决定。
 */
class EpisodeLoadSuccessHandler(
    private val success: (List<BindEpisode>) -> Unit
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope, list: List<BindEpisode>) {
        success(list)
    }
}

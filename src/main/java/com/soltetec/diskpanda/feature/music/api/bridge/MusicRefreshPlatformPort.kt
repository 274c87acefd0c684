/*
 * refresh is a suspending call on one channel, and refreshFlow returns a payload-free Unit stream
 * for a given channel.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import kotlinx.coroutines.flow.Flow

/** 首页等 Tab 刷新事件 */
interface MusicRefreshPlatformPort {
    suspend fun refresh(channel: MusicRefreshChannel)

    fun refreshFlow(channel: MusicRefreshChannel): Flow<Unit>
}

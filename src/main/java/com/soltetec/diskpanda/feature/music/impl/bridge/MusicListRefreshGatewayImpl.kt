/*
 * Republishes the shared global MusicListRefreshState.refreshState flow as this gateway's refresh
 * signal and holds no state of its own, so every collector sees the same flow.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicListRefreshState
import com.soltetec.diskpanda.core.data.music.source.MusicListRefreshGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * 刷新状态协调网关。
 *
 * 把数据层的全局刷新状态作为刷新信号对外提供。
 */
internal class MusicListRefreshGatewayImpl @Inject constructor() : MusicListRefreshGateway {

    override val refreshSignal: Flow<Unit> = MusicListRefreshState.refreshState
}

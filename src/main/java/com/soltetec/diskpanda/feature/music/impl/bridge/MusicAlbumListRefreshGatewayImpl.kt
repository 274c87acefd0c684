/*
 * Exposes the shared album refresh state from core common as this gateway's refresh signal, and
 * holds no state of its own.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicAlbumRefreshState
import com.soltetec.diskpanda.core.data.music.source.MusicAlbumListRefreshGateway
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Music 列表刷新网关实现，暴露 core/common 中的专辑刷新信号。
 */
class MusicAlbumListRefreshGatewayImpl @Inject constructor() : MusicAlbumListRefreshGateway {
    override val refreshSignal: Flow<Unit> = MusicAlbumRefreshState.refreshState
}

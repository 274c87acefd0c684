/*
 * Builds album lists scoped to one artist. The artist id string is parsed to a number, and the
 * repository's album records for that artist are copied field by field into album items. The
 * result is exposed as a StateFlow running in a coroutine scope created for that call. Each
 * createScope call makes its own coroutine scope and its own flow.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.data.music.repository.MusicArtistAlbumsRepository
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistAlbumsStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject

/**
 * 说明：封装音乐艺人专辑相关操作实现。
 */

/**
 * 说明：音乐艺人专辑列表 Store 的实现。
 *
 * 业务职责：
 * - 加载指定艺人的专辑列表
 * - 提供专辑列表的响应式数据流
 */
class MusicArtistAlbumsStoreImpl @Inject constructor(
    private val musicArtistAlbumsRepository: MusicArtistAlbumsRepository,
) : MusicArtistAlbumsStore {

    /**
     * 函数用途：按艺人 ID 创建专辑列表作用域；artistId 无法解析为数字时按 0 处理。
     */
    override fun createScope(artistId: String): MusicArtistAlbumsStore.Scope {
        // Collects only while albumList has subscribers, so albumList holds emptyList until the
        // repository emits, and collection stops once the last subscriber leaves.
        val scope = CoroutineScope(SupervisorJob())
        // A non-numeric, blank or out-of-range id, such as "abc", becomes 0, so the repository is
        // queried for artist 0 instead of the call failing.
        val artistIdLong = artistId.toLongOrNull() ?: 0L
        // Fields are passed by position, so their order must match the parameter order of
        // MusicArtistAlbumItem's constructor.
        val albumListFlow = musicArtistAlbumsRepository.observeArtistAlbums(artistIdLong)
            .map { items ->
                items.map { item ->
                    MusicArtistAlbumItem(
                        item.id,
                        item.title,
                        item.cover,
                        item.artistName,
                        item.songCount,
                        item.images,
                        item.customCover,
                    )
                }
            }
            .stateIn(scope, SharingStarted.WhileSubscribed(), emptyList())

        return object : MusicArtistAlbumsStore.Scope {
            override val albumList: StateFlow<List<MusicArtistAlbumItem>> = albumListFlow
        }
    }
}

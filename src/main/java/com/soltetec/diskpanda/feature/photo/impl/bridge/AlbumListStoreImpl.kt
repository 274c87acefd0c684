/*
 * Adapts album paging, refresh-state and refresh calls to the AlbumListStore interface, sending
 * every call either to PhotoCachePagerFactory or to AlbumListRepository. The cacheEnabled flag,
 * fixed at construction, picks the backend. Each paged AlbumEntry is copied field by field into an
 * AlbumListDto before callers see it.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.album.model.AlbumEntry
import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListDto
import com.soltetec.diskpanda.feature.photo.api.bridge.AlbumListStore
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class AlbumListStoreImpl(
    private val albumListRepository: AlbumListRepository,
    private val cached: PhotoCachePagerFactory,
    private val cacheEnabled: Boolean,
) : AlbumListStore {

    /**
     * The injected constructor always turns the cache path on, so only the three-argument
     * constructor can select the repository path.
     */
    @Inject constructor(
        albumListRepository: AlbumListRepository,
        cached: PhotoCachePagerFactory,
    ) : this(albumListRepository, cached, true)

    private fun AlbumEntry.toAlbumListDto(): AlbumListDto {
        return AlbumListDto(
            id = this.id,
            uid = this.uid,
            name = this.name,
            fid = this.fid,
            imageCount = this.imageCount,
            videoCount = this.videoCount,
            thumb = this.thumb,
            remark = this.remark,
        )
    }

    override fun getAlbumListPagingDataStream(order: String): Flow<PagingData<AlbumListDto>> {
        val paging = if (cacheEnabled) {
            cached.albumList(order)
        } else {
            // Re-open the repository stream whenever its refresh state changes
            albumListRepository.getRefreshState().flatMapLatest {
                // flatMapLatest cancels the previous paging stream when a new refresh state
                // arrives, so only the newest stream keeps emitting.
                albumListRepository.getAlbumListPagingDataStream(order)
            }
        }
        // The outer map converts each emitted PagingData, and the inner paging map converts each
        // entry inside it.
        return paging.map { p -> p.map { entry -> entry.toAlbumListDto() } }
    }

    override fun getRefreshState(): Flow<String> {
        return if (cacheEnabled) {
            // Both branches apply toString, so callers get the same String form whichever backend
            // is active.
            cached.albumRefreshState.map { it.toString() }
        } else {
            albumListRepository.getRefreshState().map { it.toString() }
        }
    }

    override suspend fun refresh() {
        if (cacheEnabled) {
            cached.invalidateAlbumList()
        } else {
            albumListRepository.refresh()
        }
    }
}

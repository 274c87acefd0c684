/*
 * Supplies the paged list of files offered as album cover candidates by handing the album's fid to
 * PhotoFileListPort.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverStore
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoFileListPort
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

internal class ChooseAlbumCoverStoreImpl @Inject constructor(
    private val photoFileListPort: PhotoFileListPort,
) : ChooseAlbumCoverStore {
    /**
     * A null payload or a null fid short-circuits to null, so no pager is built; otherwise the
     * port's stream for that fid is returned as is.
     */
    override fun getFileListPagingDataStream(albumPayload: AlbumDetailNavPayload?): Flow<PagingData<Any>>? =
        albumPayload?.fid?.let { fid ->
            photoFileListPort.getAlbumCoverFileListPager(fid)
        }
}

/*
 * Implements the add-photo-to-album store by forwarding both operations unchanged to the injected
 * host port.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumStore
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class AddPhotoToAlbumStoreImpl @Inject constructor(
    private val hostPort: AddPhotoToAlbumHostPort
) :
    AddPhotoToAlbumStore {
    override suspend fun copyFiles(fids: List<String>, toFid: String) {
        hostPort.copyFiles(fids, toFid)
    }

    /**
     * The return type is widened to Flow<*>, so callers lose the PagingData<AddPhotoAlbumItem>
     * element type and must cast it before use.
     */
    override fun getAlbumListPager(): Flow<*> =
        hostPort.getAlbumListPager()

}

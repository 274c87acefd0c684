/*
 * Adapts the album repository and the file data source to the theater feature's add-to-album port.
 * Copying goes straight to the file data source. The album list is a paging stream that restarts
 * on each refresh signal, and each album row is turned into an AddPhotoAlbumItem.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.data.album.repository.AlbumListRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumHostPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class AddPhotoToAlbumHostPortImpl @Inject constructor(
    private val albumListRepository: AlbumListRepository,
    private val fileCommonDataSource: FileCommonDataSource
) : AddPhotoToAlbumHostPort {

    override suspend fun copyFiles(fids: List<String>, toFid: String) {
        fileCommonDataSource.copyFiles(fids, toFid, true)
    }

    override fun getAlbumListPager(): Flow<PagingData<AddPhotoAlbumItem>> {
        // Reload the album list whenever the refresh state changes
        return albumListRepository.getRefreshState().flatMapLatest {
            // flatMapLatest cancels the previous paging stream when a new refresh state arrives,
            // so only the newest list is collected; the list is always requested with the fixed
            // sort key "add_time_desc".
            albumListRepository.getAlbumListPagingDataStream("add_time_desc")
        }.map { pagingData ->
            pagingData.map {
                AddPhotoAlbumItem(
                    fid = it.fid,
                    name = it.name,
                    thumb = it.thumb,
                    imageCount = it.imageCount,
                    videoCount = it.videoCount,
                    uploadingDesc = it.uploadingDesc
                )
            }
        }
    }
}

/*
 * Builds Paging 3 streams of a folder's file list. Each stream is backed by a fresh paging source
 * over the shared offline-first repository. Both overloads build their config with
 * getDefaultPagingConfig from the caller's page size, and pass that same page size and the folder
 * arguments on to the source. The second overload also hands the create-album pictures to its
 * source and yields untyped items.
 */
package com.soltetec.diskpanda.compose.data.repository.file

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.model.CreateAlbumPicture
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.FileListPageSource
import com.soltetec.diskpanda.compose.paging.pagingsource.FileListWithCreateAlbumFItemsPageSource
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DefaultFileListRepository @Inject constructor(
    private val offlineFirstFileListRepository: OfflineFirstFileListRepository
) :
    FileListRepository {

    override fun getFileListPagingDataStream(
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>> {
        val pagingConfig = getDefaultPagingConfig(pageSize)
        val pager = Pager(
            config = pagingConfig
        ) {
            // The Pager calls this factory for every new paging generation, so each generation
            // gets a new source instance. pageSize reaches both the config and the source.
            FileListPageSource(
                offlineFirstFileListRepository, order, parentId, fid, fromUid, dirOnly, pageSize
            )
        }
        return pager.flow
    }

    override fun getFileListPagingDataStream(
        createAlbumPicture: List<CreateAlbumPicture>,
        order: String,
        parentId: String,
        fid: String,
        fromUid: String,
        dirOnly: Boolean,
        pageSize: Int
    ): Flow<PagingData<Any>> {
        val pagingConfig = getDefaultPagingConfig(pageSize)
        val pager = Pager(
            config = pagingConfig
        ) {
            // The stream is typed PagingData<Any>, so collectors must check each item's type
            // before using it.
            FileListWithCreateAlbumFItemsPageSource(
                createAlbumPicture,
                offlineFirstFileListRepository,
                order,
                parentId,
                fid,
                fromUid,
                dirOnly,
                pageSize
            )
        }
        return pager.flow
    }
}

/*
 * Serves album data to callers: list pages come straight from the remote data source, while
 * create, edit, delete and detail calls run package-level request functions inside
 * withContext(ioDispatcher). Paged streams wrap AlbumPagingSource or AlbumPicturePagingSource in a
 * Pager with a page size of 20. A counter flow, shared by everyone who injects this singleton,
 * lets callers ask for a reload: each refresh() bumps it, and observers of refreshState see the
 * new value.
 */
package com.soltetec.diskpanda.compose.data.repository.album

import androidx.paging.Pager
import androidx.paging.PagingData
import com.soltetec.diskpanda.compose.data.source.network.album.AlbumListRemoteDataSource
import com.soltetec.diskpanda.compose.model.Album
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.AlbumPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.AlbumPicturePagingSource
import com.soltetec.diskpanda.di.IoDispatcher
import com.soltetec.diskpanda.model.FilePreviewModel
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

@Singleton
class DefaultAlbumListRepository @Inject constructor(
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
    private val albumListRemoteDataSource: AlbumListRemoteDataSource,
) : AlbumListRepository {

    /**
     * Starts at 0 and only ever grows, for example 0, then 1, then 2. A StateFlow drops a value
     * equal to its current one, so each increment is what makes every refresh reach collectors.
     */
    private val refresh = MutableStateFlow(0)
    override val refreshState: Flow<Int>
        get() = refresh

    override suspend fun refresh() {
        // update retries its compare-and-set, so two concurrent refresh calls add 2 and neither is
        // lost.
        refresh.update {
            it + 1
        }
    }

    override suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int,
    ): List<Album> {
        // There is no withContext here, unlike the calls below, so this runs on the caller's
        // dispatcher.
        return albumListRemoteDataSource.loadAlbumList(order, page, pageSize)
    }

    override suspend fun createAlbum(
        file: File,
        name: String,
        desc: String
    ): String = withContext(ioDispatcher) {
        // The full package name selects the top-level createAlbum rather than this member
        // overload, which would recurse. Note the argument order (name, desc, file) differs from
        // this method's parameters.
        com.soltetec.diskpanda.compose.data.repository.album.createAlbum(name, desc, file)
    }

    override suspend fun createAlbum(
        coverFid: String,
        name: String,
        desc: String
    ): String = withContext(ioDispatcher) {
        // The cover is given by an existing file id, so nothing is uploaded here.
        createAlbumFid(coverFid, name, desc)
    }

    override suspend fun editAlbum(
        id: Long,
        name: String,
        desc: String,
    ): Unit = withContext(ioDispatcher) {
        // The full package name avoids calling this member overload. Only the name and description
        // are sent.
        com.soltetec.diskpanda.compose.data.repository.album.editAlbum(id, name, desc)
    }

    override suspend fun editAlbum(
        id: Long,
        coverFid: String,
        name: String,
        desc: String
    ): Unit = withContext(ioDispatcher) {
        editAlbumRequest(id, coverFid, name, desc)
    }

    override suspend fun editAlbum(
        id: Long,
        file: File,
        name: String,
        desc: String
    ): Unit = withContext(ioDispatcher) {
        com.soltetec.diskpanda.compose.data.repository.album.editAlbum(id, name, desc, file)
    }

    override suspend fun deleteAlbum(id: Long): Unit = withContext(ioDispatcher) {
        // Builds the delete block for this id and immediately invokes it with the withContext
        // scope as its argument.
        DeleteAlbumBlock(id)(this)
    }

    override suspend fun getAlbumDetail(id: Long): Album = withContext(ioDispatcher) {
        com.soltetec.diskpanda.compose.data.repository.album.getAlbumDetail(id)
    }


    override fun getAlbumListPagingDataStream(
        order: String
    ): Flow<PagingData<Album>> {
        // Pager calls the factory again on every invalidation, so each generation gets a new
        // paging source with the same order.
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { AlbumPagingSource(albumListRemoteDataSource, order) }
        ).flow
    }

    override fun getAlbumPictureListPagingDataStream(
        order: String,
        fid: String
    ): Flow<PagingData<FilePreviewModel>> {
        return Pager(
            config = getDefaultPagingConfig(20),
            pagingSourceFactory = { AlbumPicturePagingSource(albumListRemoteDataSource, order, fid) }
        ).flow
    }

    companion object {
        /**
         * Sort order for the album list: newest additions first.
         */
        const val DEFAULT_ALBUM_LIST_ORDER = "add_time_desc"
    }

}

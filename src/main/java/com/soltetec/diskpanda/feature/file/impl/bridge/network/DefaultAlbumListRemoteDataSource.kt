package com.soltetec.diskpanda.feature.file.impl.bridge.network

import com.soltetec.diskpanda.core.data.album.source.AlbumListRemoteDataSource
import com.soltetec.diskpanda.core.network.photo.datasource.AlbumNetworkDataSource
import com.soltetec.diskpanda.model.Album
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.toFilePreviewModels
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * 相册列表远端数据源实现类
 * 
 * 实现 [AlbumListRemoteDataSource] 接口，通过网络获取相册列表数据。
 * 
 * @param albumNetworkDataSource 网络数据源
 */
class DefaultAlbumListRemoteDataSource @Inject constructor(
    private val albumNetworkDataSource: AlbumNetworkDataSource
) : AlbumListRemoteDataSource {
    /**
     * 加载相册列表
     * @param order 排序方式
     * @param page 页码
     * @param pageSize 每页数量
     * @return 相册列表
     */
    override suspend fun loadAlbumList(
        order: String,
        page: Int,
        pageSize: Int
    ): List<Album> = withContext(Dispatchers.IO) {
        // The network call runs on the IO dispatcher, so callers may invoke this from the main
        // dispatcher.
        albumNetworkDataSource.fetchAlbumListPage(order, page, pageSize)
    }

    /**
     * 加载相册图片列表
     * @param order 排序方式
     * @param fid 相册ID
     * @param page 页码
     * @param pageSize 每页数量
     * @return 图片列表
     */
    override suspend fun loadAlbumPictureList(
        order: String,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> = withContext(Dispatchers.IO) {
        // Arguments are passed by name because this call takes fid first and order second, unlike
        // the method's own parameter order. The result is mapped to FilePreviewModel.
        albumNetworkDataSource.fetchAlbumPictureListPage(
            albumFid = fid,
            order = order,
            page = page,
            pageLimit = pageSize
        ).toFilePreviewModels()
    }
}

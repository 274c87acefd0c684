/*
 * Builds the home screen's paged lists of files and media on top of two network data sources. Each
 * pager method returns a Paging 3 Pager flow that starts at key 1. Its factory lambda builds a new
 * paging source every time one is needed, so an invalidated source is replaced by a fresh one with
 * the same arguments. Several paging sources get this repository and call its suspend page
 * loaders. The file-list loaders turn failures into empty results, but the media, recommend and
 * theater loaders pass exceptions and nulls on to the caller.
 */
package com.soltetec.diskpanda.compose.ui.main.home.data.repository

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.data.source.network.home.HomeDirectoryFilesDataSource
import com.soltetec.diskpanda.compose.model.HomeDirectory
import com.soltetec.diskpanda.compose.model.HomeDirectoryType
import com.soltetec.diskpanda.compose.model.PageData
import com.soltetec.diskpanda.compose.model.PhotoTimeType
import com.soltetec.diskpanda.compose.paging.getDefaultPagingConfig
import com.soltetec.diskpanda.compose.paging.pagingsource.AllImagePagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.AllVideosPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.HomeFileListPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.HomeFileListByFidPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.MediaListPagingSource
import com.soltetec.diskpanda.compose.paging.pagingsource.MediaListByFidPagingSource
import com.soltetec.diskpanda.compose.ui.main.home.isServerType
import com.soltetec.diskpanda.compose.ui.main.home.toHomeDirectoryType
import com.soltetec.diskpanda.compose.ui.util.formatData
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.IMDBInfo
import com.soltetec.diskpanda.utils.getUsefulFid
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * Holds only the two injected data sources and no mutable state, so one instance can back any
 * number of pagers.
 */
class DefaultHomeFileListRepository @Inject constructor(
    private val homeDirectoryFilesDataSource: HomeDirectoryFilesDataSource,
    private val fileCommonDataSource: FileCommonDataSource
) : HomeFileListRepository {

    override fun getAllImagesFileListPager(type: PhotoTimeType): Flow<PagingData<FilePreviewModel>> {
        // The image and video pagers use a fixed page size of 40 instead of a caller-supplied one.
        val config = getDefaultPagingConfig(40)
        // initialKey 1 makes the first load request page 1, so page numbering here is 1-based.
        return Pager(
            config = config,
            initialKey = 1,
            pagingSourceFactory = { allImagesFileListPagingSource(type) }
        ).flow
    }

    private fun allImagesFileListPagingSource(type: PhotoTimeType): PagingSource<Int, FilePreviewModel> {
        // Only the time grouping is passed; unlike the file-list sources, this source gets no
        // repository.
        return AllImagePagingSource(type)
    }

    override fun getAllVideosFileListPager(type: PhotoTimeType): Flow<PagingData<FilePreviewModel>> {
        val config = getDefaultPagingConfig(40)
        return Pager(
            config = config,
            initialKey = 1,
            pagingSourceFactory = { allVideosFileListPagingSource(type) }
        ).flow
    }

    private fun allVideosFileListPagingSource(type: PhotoTimeType): PagingSource<Int, FilePreviewModel> {
        return AllVideosPagingSource(type)
    }

    /**
     * The repository passes itself in, so HomeFileListByFidPagingSource can load its pages through
     * this class's methods.
     */
    override fun getHomeFileListPager(fid: String, pageSize: Int): Flow<PagingData<FilePreviewModel>> {
        val config = getDefaultPagingConfig(pageSize)
        return Pager(
            config = config,
            initialKey = 1,
            pagingSourceFactory = { homeFileListByFidPagingSource(fid, this) }
        ).flow
    }

    private fun homeFileListByFidPagingSource(fid: String, repository: DefaultHomeFileListRepository): PagingSource<Int, FilePreviewModel> {
        return HomeFileListByFidPagingSource(fid, repository)
    }

    override suspend fun getHomeFileList(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        // Keeps only the items and drops the total that PageData carries.
        val pageData = getHomeFileListPageData(type, fid, page, pageSize)
        return pageData.list
    }

    override suspend fun getHomeFileListPageData(
        homeDirectory: HomeDirectory,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        // Maps the directory to its type and fid, then uses the type-dispatching overload, which
        // also runs formatData.
        return getHomeFileListPageData(homeDirectory.toHomeDirectoryType(), homeDirectory.fid, page, pageSize)
    }

    override suspend fun getHomeFileListPageData(
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        return try {
            // The !! turns a null result into an exception, which the catch handles too, so both a
            // failure and a null give PageData(0, emptyList()).
            homeDirectoryFilesDataSource.loadHomeDirectoryFilesPageData(fid, page, pageSize)!!
        }catch (e: Exception){
            PageData(0, emptyList())
        }
    }

    override suspend fun getHomeFileList(
        fid: String,
        page: Int,
        pageSize: Int
    ): List<FilePreviewModel> {
        return try {
            // Same pattern as the page-data variant: a null or failed load becomes an empty list.
            homeDirectoryFilesDataSource.loadHomeDirectoryFiles(fid, page, pageSize)!!
        }catch (e: Exception){
            emptyList()
        }
    }

    override suspend fun getHomeFileListPageData(
        type: HomeDirectoryType,
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<FilePreviewModel> {
        try{
            // Server types are checked first, and each remaining type is compared in turn; a type
            // that matches none falls through to the plain fid load.
            val data = if(type.isServerType() ){
                getHomeFileListPageData(fid, page, pageSize)
            }else if(type == HomeDirectoryType.RECENT){
                homeDirectoryFilesDataSource.loadRecentFilesPageData(page, pageSize)
            }else if(type == HomeDirectoryType.STARRED){
                homeDirectoryFilesDataSource.loadStarredFilesPageData(page, pageSize)
            }else if(type == HomeDirectoryType.SHARE){
                homeDirectoryFilesDataSource.loadSharedFilesPageData(page, pageSize)
            }else if(type == HomeDirectoryType.NORMAL){
                // NORMAL folders need the current file and its parent share info, because the
                // loader needs a resolved fid plus the share's origin fid and source uid.
                val pageNew = fileCommonDataSource.getFileAndParentInfo(fid)
                val usefulFid = getUsefulFid(pageNew.currFileInfo)
                // Without parent share info, both oid and to_fid fall back to "0".
                val oid = pageNew.parentShareFileInfo?.fid_org ?: "0"
                val to_fid = pageNew.parentShareFileInfo?.from_uid ?: "0"
                // The sort key "update_desc" and the false flag are fixed. This loader returns a
                // bare list, so the total is set to the list size: a page of 25 items gives
                // PageData(25, list), not a server-side total.
                val list = homeDirectoryFilesDataSource.loadNormalFiles(
                    "update_desc",usefulFid,oid,to_fid,false, page, pageSize
                )!!
                PageData(list.size, list)
            }else if(type == HomeDirectoryType.OFFLINE){
                homeDirectoryFilesDataSource.loadOfflineFilesPageData(page, pageSize)
            }else{
                //即便传入错误的type, 也走此, 默认获取此目录的数据
              getHomeFileListPageData(fid, page, pageSize)
            }

            // A null from any branch makes data!! throw, and the catch turns that into an empty
            // page. formatData runs on the list before it is returned, and its return value is not
            // used.
            formatData(data!!.list)

            return data
        }catch (e: Exception){
            // Any failure in any branch, including the NORMAL branch's parent lookup, gives an
            // empty page with total 0.
            return PageData(0, emptyList())
        }
    }

    override fun getHomeFileListPager(
        type: HomeDirectoryType,
        fid: String,
        pageSize: Int
    ): Flow<PagingData<FilePreviewModel>> {
        // The caller's page size sets the config, and the repository goes to the paging source as
        // the HomeFileListRepository interface.
        val config = getDefaultPagingConfig(pageSize)
        return Pager(
            config = config,
            initialKey = 1,
            pagingSourceFactory = { homeFileListPagingSource(type, fid, this) }
        ).flow
    }

    private fun homeFileListPagingSource(
        type: HomeDirectoryType,
        fid: String,
        repository: HomeFileListRepository
    ): PagingSource<Int, FilePreviewModel> {
        return HomeFileListPagingSource(
            type, fid, repository
        )
    }

    override suspend fun getMyShareFileList(page: Int, pageSize: Int): List<FilePreviewModel> {
        // A failed or null load of the user's own shares becomes an empty list.
        return try {
            homeDirectoryFilesDataSource.loadMySharedFiles(page, pageSize)!!
        }catch (e: Exception){
            emptyList()
        }
    }

    override suspend fun getHomeMediaData(
        fid: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        // Unlike the file loaders there is no try here: a null result throws NullPointerException
        // and data-source exceptions reach the caller.
        return homeDirectoryFilesDataSource.loadHomeMediasPageData(fid, page, pageSize)!!
    }

    override suspend fun getHomeMediaList(
        type: Int,
        sort: String,
        rating: String,
        resolution: String,
        year: String,
        genre: String,
        country: String,
        fid: String,
        page: Int,
        pageSize: Int
    ): List<IMDBInfo> {
        // Has no catch, so failures and nulls reach the paging source or caller; the filters are
        // passed on in the order they are received.
        return homeDirectoryFilesDataSource.loadHomeMedias(
            type, sort, rating, resolution, year, genre, country, fid, page, pageSize
        )!!
    }

    override  fun getHomeMediaListPager(
        type: Int,
        sort: String,
        rating: String,
        resolution: String,
        year: String,
        genre: String,
        country: String,
        fid: String,
        pageSize: Int
    ): Flow<PagingData<IMDBInfo>> {
        val config = getDefaultPagingConfig(pageSize)
        return Pager(
            config = config,
            initialKey = 1,
            pagingSourceFactory = {
                MediaListPagingSource(type, fid, sort, rating, resolution, year, genre, country, this)
            }
        ).flow
    }

    override fun getHomeMediaListPager(fid: String, pageSize: Int): Flow<PagingData<IMDBInfo>> {
        val config = getDefaultPagingConfig(pageSize)
        return Pager(
            config = config,
            initialKey = 1,
            pagingSourceFactory = { homeMediaListByFidPagingSource(fid, this) }
        ).flow
    }

    private fun homeMediaListByFidPagingSource(fid: String, repository: DefaultHomeFileListRepository): PagingSource<Int, IMDBInfo> {
        // Like the fid file-list source, this media source gets the concrete repository and loads
        // its pages through it.
        return MediaListByFidPagingSource(fid, repository)
    }

    override suspend fun getHomeRecommendData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        // The recommend loader, like the theater loader below, fails on a null result and passes
        // exceptions on to the caller.
        return homeDirectoryFilesDataSource.loadHomeRecommendPageData(type,page, pageSize)!!
    }

    override suspend fun getHomeTheaterData(
        type: String,
        page: Int,
        pageSize: Int
    ): PageData<IMDBInfo> {
        return homeDirectoryFilesDataSource.loadHomeTheaterPageData(type, page, pageSize)!!
    }
}

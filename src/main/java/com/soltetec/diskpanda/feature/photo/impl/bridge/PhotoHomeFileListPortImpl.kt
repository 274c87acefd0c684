/*
 * Serves the photo home screen's paged lists and JSON encoding by delegating to injected
 * collaborators. Image and video timelines come from the cache pager factory, keyed by media kind
 * and time type, at a fixed page size. The home directory list is paged from the pager source, and
 * each raw item is mapped through the platform port, with null results dropped. JSON encoding
 * passes straight through to the platform port.
 */
package com.soltetec.diskpanda.feature.photo.impl.bridge

import androidx.paging.Pager
import androidx.paging.PagingData
import androidx.paging.flatMap
import com.soltetec.diskpanda.core.data.photo.PhotoHomeFileListPagerSource
import com.soltetec.diskpanda.core.data.photo.cache.MediaKind
import com.soltetec.diskpanda.core.data.photo.cache.PhotoCacheQuery
import com.soltetec.diskpanda.core.model.PhotoTimeType
import com.soltetec.diskpanda.core.network.file.datasource.HomeDirFileListNetworkDataSource
import com.soltetec.diskpanda.core.ui.getDefaultPagingConfig
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPlatformPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoHomeFileListPort
import com.soltetec.diskpanda.feature.photo.api.bridge.PhotoItemDto
import com.soltetec.diskpanda.feature.photo.impl.bridge.cache.PhotoCachePagerFactory
import com.soltetec.diskpanda.feature.photo.impl.bridge.paging.AllImagePagingSource
import com.soltetec.diskpanda.feature.photo.impl.bridge.paging.AllVideosPagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class PhotoHomeFileListPortImpl @Inject constructor(
    private val photoHomeFileListPagerSource: PhotoHomeFileListPagerSource,
    private val homeDirFileListNetworkDataSource: HomeDirFileListNetworkDataSource,
    private val photoHomeFileListPlatformPort: PhotoHomeFileListPlatformPort,
    private val cached: PhotoCachePagerFactory,
) : PhotoHomeFileListPort {

    /**
     * 直接走 [AllImagePagingSource] 分页，不经 [PhotoCachePagerFactory]。
     */
    private fun legacyImages(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>> =
        Pager(
            config = getDefaultPagingConfig(TIMELINE_PAGE_SIZE),
            initialKey = 1,
            pagingSourceFactory = { AllImagePagingSource(type, homeDirFileListNetworkDataSource) },
        ).flow.map { pagingData ->
            pagingData.flatMap {
                // Each page starts at key 1, and flatMap with listOfNotNull drops items the
                // platform port cannot convert, so a loaded page may hold fewer than 40 items.
                listOfNotNull(photoHomeFileListPlatformPort.toPhotoItemDto(it))
            }
        }

    /**
     * 直接走 [AllVideosPagingSource] 分页，不经 [PhotoCachePagerFactory]。
     */
    private fun legacyVideos(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>> =
        Pager(
            config = getDefaultPagingConfig(TIMELINE_PAGE_SIZE),
            initialKey = 1,
            pagingSourceFactory = { AllVideosPagingSource(type, homeDirFileListNetworkDataSource) },
        ).flow.map { pagingData ->
            pagingData.flatMap {
                // As with images, a null from toPhotoItemDto removes only that item, not its page.
                listOfNotNull(photoHomeFileListPlatformPort.toPhotoItemDto(it))
            }
        }

    /**
     * Both encoders return whatever the platform port produces, without changing it.
     */
    override fun encodeFileAsJson(file: PhotoItemDto) = photoHomeFileListPlatformPort.encodeFileAsJson(file)

    override fun encodeFilesAsJson(files: List<PhotoItemDto>) =
        photoHomeFileListPlatformPort.encodeFilesAsJson(files)

    /**
     * Builds an IMAGE timeline query for the given time type, so loading and caching follow the
     * factory rather than AllImagePagingSource.
     */
    override fun getAllImagesFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>> =
        cached.timeline(PhotoCacheQuery.Timeline(MediaKind.IMAGE, type), TIMELINE_PAGE_SIZE)

    /**
     * Identical to the image timeline except for MediaKind.VIDEO.
     */
    override fun getAllVideosFileListPager(type: PhotoTimeType): Flow<PagingData<PhotoItemDto>> =
        cached.timeline(PhotoCacheQuery.Timeline(MediaKind.VIDEO, type), TIMELINE_PAGE_SIZE)

    /**
     * The caller chooses pageSize here, unlike the timelines, and items stay typed Any as returned
     * by mapHomeFileListItem.
     */
    override fun getHomeFileListPager(
        parentId: String,
        pageSize: Int,
    ): Flow<PagingData<Any>> =
        photoHomeFileListPagerSource.getHomeFileListPager(parentId, pageSize).map { pagingData ->
            pagingData.flatMap {
                listOfNotNull(photoHomeFileListPlatformPort.mapHomeFileListItem(it))
            }
        }

    private companion object {
        /**
         * Shared by the cached and direct timeline pagers, so each requests 40 items per load.
         */
        private const val TIMELINE_PAGE_SIZE = 40
    }
}

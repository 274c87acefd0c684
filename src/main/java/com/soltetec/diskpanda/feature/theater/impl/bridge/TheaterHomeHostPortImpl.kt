/*
 * Adapts the theater home data sources to the TheaterHomeHostPort contract. Static home items come
 * from the repository and are mapped to DTOs, while refreshes and live remote sections are passed
 * straight to the cache coordinator. The offline section is rebuilt from the download port's file
 * list on every emission, using media metadata from the DAO to group files per title and fold
 * episodes under their parent show. Session changes and media-detail refresh events are exposed as
 * flows derived from the session graph and a shared refresh state.
 */
package com.soltetec.diskpanda.feature.theater.impl.bridge

import com.soltetec.diskpanda.core.common.MediaDetailRefreshState
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.data.theater.TheaterHomeRepository
import com.soltetec.diskpanda.core.data.theater.model.BaseTheaterHomeItem
import com.soltetec.diskpanda.core.data.theater.model.TheaterHomeOfflineMedia
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.TheaterHomeType
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeHostPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeItemDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDownloadPort
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterHomeOfflineMediaDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterOfflineDownloadFileDto
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRefreshResult
import com.soltetec.diskpanda.feature.theater.impl.bridge.cache.TheaterHomeCacheCoordinator
import com.soltetec.diskpanda.feature.theater.impl.bridge.mapper.toDto

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class TheaterHomeHostPortImpl @Inject constructor(
    private val theaterHomeRepository: TheaterHomeRepository,
    private val theaterHomeCacheBridge: TheaterHomeCacheCoordinator,
    private val mediaInfoDao: MediaInfoDao,
    private val theaterHomeOfflineDownloadPort: TheaterHomeOfflineDownloadPort,
    private val graphAccessor: UserSessionGraphAccessor,
) : TheaterHomeHostPort {
    override suspend fun loadHomeItems(): List<TheaterHomeItemDto> {
        // Only elements that are BaseTheaterHomeItem survive the filter; any other element
        // returned by getHomeData is dropped without error before DTO mapping.
        return theaterHomeRepository.getHomeData().filterIsInstance<BaseTheaterHomeItem>().map { it.toDto() }
    }

    override suspend fun refreshHome(
        force: Boolean,
    ): TheaterRefreshResult {
        return theaterHomeCacheBridge.refresh(
            force,
        )
    }

    override suspend fun refreshPlaybackSections(): TheaterRefreshResult {
        return theaterHomeCacheBridge.refreshPlaybackSections()
    }

    override fun observeHomeItems(): Flow<List<TheaterHomeItemDto>> {
        return theaterHomeCacheBridge.observeRemoteSections()
    }

    override fun observeOfflineSection(): Flow<TheaterHomeOfflineDto?> {
        // The whole section is recomputed, with DAO lookups, each time the download list emits.
        // Files are first grouped by their own imdbId, and groups with no media info record are
        // dropped. The remaining groups are regrouped under parentImdbId, or under their own
        // imdbId when the parent is empty, and a parent with no record of its own is also dropped.
        return theaterHomeOfflineDownloadPort.observeDownloadFiles().map { files ->
            // Group downloaded files per title, then fold episodes into their parent show
            val mediaList =
                files
                    .groupBy { it.imdbId }
                    .mapNotNull { (key, value) ->
                        mediaInfoDao.getMediaInfoByImdbId(key ?: "")?.let { it to value }
                    }.groupBy { (mediaInfo, _) ->
                        mediaInfo.parentImdbId.ifEmpty { mediaInfo.imdbId }
                    }.mapNotNull { (key, value) ->
                        val mediaInfo = mediaInfoDao.getMediaInfoByImdbId(key ?: "") ?: return@mapNotNull null
                        // Files from every child title sharing this key are merged. For example,
                        // two episodes with 2 and 1 files yield fileCount 3, and the size is the
                        // byte sum of all three, formatted.
                        val fileList = mutableListOf<TheaterOfflineDownloadFileDto>()
                        value.forEach {
                            fileList.addAll(it.second)
                        }
                        // The select value is always false here, so the offline items start
                        // unselected.
                        TheaterHomeOfflineMedia(
                            type = mediaInfo.type,
                            poster = mediaInfo.poster,
                            rating = mediaInfo.rating,
                            title = mediaInfo.title,
                            fileSizeFormat = fileList.sumOf { it.size }.byte2FitMemorySize(),
                            fileCount = fileList.size,
                            imdbId = mediaInfo.imdbId,
                            select = false,
                        )
                    }
            // The count argument is the number of grouped titles, not the number of downloaded
            // files, and the title passed here is fixed.
            TheaterHomeOfflineDto(
                TheaterHomeType.OFFLINE,
                mediaList.size,
                false,
                "Offline",
                mediaList.map {
                    // The fields are copied one to one from the intermediate model into the DTO.
                    TheaterHomeOfflineMediaDto(
                        type = it.type,
                        poster = it.poster,
                        rating = it.rating,
                        title = it.title,
                        fileSizeFormat = it.fileSizeFormat,
                        fileCount = it.fileCount,
                        imdbId = it.imdbId,
                        select = it.select,
                    )
                },
            )
        }
    }

    override fun observeCacheSession(): Flow<String?> {
        // Emits null whenever the session graph is null; otherwise emits its uid.
        return graphAccessor.graphChanges.map { it?.uid }
    }

    override fun observeMediaDetailRefresh(): Flow<Unit> {
        // The refresh state's value is discarded, so each emission only acts as a Unit trigger.
        return MediaDetailRefreshState.refreshState.map { }
    }
}

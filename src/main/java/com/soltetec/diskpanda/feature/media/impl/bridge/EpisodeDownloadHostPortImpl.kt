/*
 * Adapts theater, file-listing, network and download data sources to the episode-download host
 * port of the media feature. Online episode lists come from the TV shows repository as paging data
 * whose items are mapped one by one into episode or file bridge DTOs. File-parent and IMDb detail
 * lookups are single suspend calls reduced to a few fields. The offline catalog first reads
 * media-info rows joined with their download files, retries with an episode's parent id, and falls
 * back to raw download records when no items result. Both catalog paths keep only files with a
 * non-blank fid that pass isOfflinePlayableDownload, converting each through
 * toOfflineEpisodeFileDto.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import androidx.paging.PagingData
import androidx.paging.map
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatTime4
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.download.DownloadFileRepository
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.theater.repository.TvShowsRepository
import com.soltetec.diskpanda.core.database.dao.MediaInfoDao
import com.soltetec.diskpanda.core.database.model.DownloadFile
import com.soltetec.diskpanda.feature.media.api.bridge.FilePreviewBridgeDto
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.theater.datasource.TheaterMediaNetworkDataSource
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeDownloadHostPort
import com.soltetec.diskpanda.feature.media.api.bridge.EpisodeOrFileBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.FileAndParentInfoBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.ImdbDetailBridgeDto
import com.soltetec.diskpanda.feature.media.api.bridge.MediaDownloadFilesFlowPort
import com.soltetec.diskpanda.feature.media.api.bridge.MediaFilePreviewBridgePort
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineEpisodeCatalogDto
import com.soltetec.diskpanda.feature.media.api.bridge.OfflineEpisodeMediaGroup
import com.soltetec.diskpanda.feature.media.api.bridge.buildOfflineEpisodeCatalog
import com.soltetec.diskpanda.feature.media.api.bridge.isOfflinePlayableDownload
import com.soltetec.diskpanda.feature.theater.api.util.TheaterLocaleUtils
import com.soltetec.diskpanda.model.BindEpisode
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

/**
 * Keeps no mutable state of its own; every call reads through the injected sources, so results
 * reflect what the DAO and repositories hold at call time.
 */
class EpisodeDownloadHostPortImpl @Inject constructor(
    private val tvShowsRepository: TvShowsRepository,
    private val fileCommonDataSource: FileCommonDataSource,
    private val theaterMediaNetworkDataSource: TheaterMediaNetworkDataSource,
    private val downloadFileRepository: DownloadFileRepository,
    private val mediaDownloadFilesFlowPort: MediaDownloadFilesFlowPort,
    private val mediaFilePreviewBridgePort: MediaFilePreviewBridgePort,
    private val mediaInfoDao: MediaInfoDao,
) : EpisodeDownloadHostPort {

    // Builds the catalog straight from download records, grouped by the episode info of each file's imdb id.
    private fun catalogFromDownloadFiles(parentImdbId: String): OfflineEpisodeCatalogDto {
        // Records with a null or blank fid, or that fail the offline-playable check on status and
        // local path, are dropped before grouping.
        val raw = downloadFileRepository.findEntitiesByParentImdbId(parentImdbId)
            .filter { !it.fid.isNullOrBlank() && isOfflinePlayableDownload(it.status, it.localPath) }
        // An empty result returns a catalog of three empty lists without any media-info lookups.
        if (raw.isEmpty()) return OfflineEpisodeCatalogDto(emptyList(), emptyList(), emptyList())
        // Files whose imdbId is blank or has no media-info row get key (0, 0), so all unidentified
        // files share one group; for example two such files plus one file resolving to S1E3 give
        // groups (0,0) with two files and (1,3) with one.
        val byEpisode = raw.groupBy { d ->
            val info = d.imdbId?.takeIf { it.isNotBlank() }?.let { mediaInfoDao.getMediaInfoByImdbId(it) }
            (info?.season ?: 0) to (info?.episode ?: 0)
        }
        val groups = byEpisode.map { (key, files) ->
            val linkItem = files.first()
            // Media info is looked up again only for the group's first file, so title, poster,
            // runtime and parent id for the whole group come from that one file's row.
            val enriched = linkItem.imdbId?.takeIf { it.isNotBlank() }?.let { mediaInfoDao.getMediaInfoByImdbId(it) }
            OfflineEpisodeMediaGroup(
                season = enriched?.season ?: key.first,
                episode = enriched?.episode ?: key.second,
                title = enriched?.title.orEmpty(),
                poster = enriched?.poster.orEmpty(),
                rating = enriched?.rating ?: 0f,
                description = enriched?.desc.orEmpty(),
                releaseDate = enriched?.releaseDate.orEmpty(),
                imdbId = enriched?.imdbId ?: linkItem.imdbId.orEmpty(),
                files = files.map { f ->
                    toOfflineEpisodeFileDto(
                        file = f,
                        season = enriched?.season ?: key.first,
                        episode = enriched?.episode ?: key.second,
                        parentImdbId = enriched?.parentImdbId ?: parentImdbId,
                        mediaRuntimeMinutes = enriched?.runtime ?: 0,
                    )
                },
            )
        }
        return buildOfflineEpisodeCatalog(groups)
    }

    /**
     * Unlike toOfflineEpisodeFileDto, this mapping leaves out season, episode, IMDb ids and the
     * formatted size, time and duration strings.
     */
    private fun toDownloadBridgeDto(file: DownloadFile): FilePreviewBridgeDto = FilePreviewBridgeDto(
        fid = file.fid,
        file_name = file.fileName,
        file_size = file.size,
        thumb = file.thumb,
        quality = file.quality,
        localPath = file.localPath,
        downloadStatus = file.status,
        from_uid = file.fromUid,
        share_fid = file.shareFid,
        downloadProgress = file.downloadSize,
        downloadPercent = file.percent,
        totalSize = file.size,
    )

    /**
     * Every paging item must be a FilePreviewModel or a BindEpisode; any other type throws
     * IllegalArgumentException inside the mapping, which surfaces when that page is collected.
     */
    override fun getEpisodesAndFiles(
        imdbId: String,
        season: Int,
        lang: String,
        initialPage: Int,
    ): Flow<PagingData<EpisodeOrFileBridgeDto>> =
        tvShowsRepository.getEpisodesAndFiles(imdbId, season, lang, initialPage)
            .map { pagingData ->
                pagingData.map { item ->
                    when (item) {
                        is FilePreviewModel -> EpisodeOrFileBridgeDto.File(
                            mediaFilePreviewBridgePort.toFilePreviewBridgeDto(item),
                        )

                        is BindEpisode -> EpisodeOrFileBridgeDto.Episode(
                            mediaFilePreviewBridgePort.toBindEpisodeBridgeDto(item),
                        )

                        else -> throw IllegalArgumentException("Unknown type: ${item.javaClass}")
                    }
                }
            }

    /**
     * When the lookup returns null, parentFile is null, so null ids go to getRealFid and
     * getRealUid and parentReadOnly falls back to 0.
     */
    override suspend fun getFileAndParentInfo(fid: String): FileAndParentInfoBridgeDto {
        val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
        val parentFile = fileAndParentInfo?.parentShareFileInfo
        return FileAndParentInfoBridgeDto(
            parentFid = parentFile?.fid.getRealFid(parentFile?.fid_org),
            parentUid = parentFile?.uid.getRealUid(parentFile?.from_uid),
            parentReadOnly = parentFile?.read_only ?: 0,
        )
    }

    /**
     * The language is always the device language, not one supplied by the caller.
     */
    override suspend fun getImdbDetail(imdbId: String): ImdbDetailBridgeDto {
        val response = theaterMediaNetworkDataSource.fetchImdbDetail(
            imdbId = imdbId,
            lang = TheaterLocaleUtils.getDeviceLang(),
        )
        val imdbInfo = response.imdb_info
        // totalSeason is the count of entries in season_list, not the highest season number; a
        // missing imdb_info gives 0 seasons, an empty year list and season 0.
        return ImdbDetailBridgeDto(
            totalSeason = imdbInfo?.season_list?.size ?: 0,
            yearList = (imdbInfo?.year_list ?: mutableListOf()).toList(),
            currentSeason = imdbInfo?.season ?: 0,
        )
    }

    override suspend fun getOfflineEpisodeCatalog(parentImdbId: String): OfflineEpisodeCatalogDto {
        // Trimming makes "  tt1 " and "tt1" query the same rows; a blank id returns an empty
        // catalog without touching the DAO.
        val normalizedRequestId = parentImdbId.trim()
        if (normalizedRequestId.isEmpty()) {
            return OfflineEpisodeCatalogDto(emptyList(), emptyList(), emptyList())
        }
        // Each row pairs one media-info entry with its download file list; both this and the
        // parent id are vars because the retry below may replace them.
        var withFiles = mediaInfoDao.getMediaInfoWithFilesByParentImdbId(normalizedRequestId)
        var catalogParentImdb = normalizedRequestId
        if (withFiles.isEmpty()) {
            // The given id may belong to an episode; retry with that episode's parent id.
            val anyEpisode = mediaInfoDao.getMediaInfoByImdbId(normalizedRequestId)
            val fromEpisode = anyEpisode?.parentImdbId?.trim()?.takeIf { it.isNotEmpty() }
            // The retry runs only when the episode's parent id differs from the request, and
            // catalogParentImdb then also feeds the download-record fallback.
            if (!fromEpisode.isNullOrBlank() && fromEpisode != normalizedRequestId) {
                withFiles = mediaInfoDao.getMediaInfoWithFilesByParentImdbId(fromEpisode)
                catalogParentImdb = fromEpisode
            }
        }
        // Rows sharing season and episode merge: metadata comes from the first row and files from
        // all rows, so two rows for S2E5 with one playable file each yield one group of two files.
        val byEpisode = withFiles.groupBy { it.mediaInfo.season to it.mediaInfo.episode }
        val groups = byEpisode.map { (_, rows) ->
            val media = rows.first().mediaInfo
            OfflineEpisodeMediaGroup(
                season = media.season,
                episode = media.episode,
                title = media.title,
                poster = media.poster,
                rating = media.rating,
                description = media.desc,
                releaseDate = media.releaseDate,
                imdbId = media.imdbId,
                files = rows.flatMap { omf ->
                    omf.fileList.filter {
                        !it.fid.isNullOrBlank() && isOfflinePlayableDownload(it.status, it.localPath)
                    }.map { file ->
                        toOfflineEpisodeFileDto(
                            file = file,
                            season = media.season,
                            episode = media.episode,
                            parentImdbId = media.parentImdbId,
                            mediaRuntimeMinutes = media.runtime,
                        )
                    }
                },
            )
        }
        val fromMediaInfo = buildOfflineEpisodeCatalog(groups)
        // When the built catalog has no items, for instance because no file passed the playable
        // filter, the catalog is rebuilt from download records under catalogParentImdb.
        if (fromMediaInfo.items.isNotEmpty()) return fromMediaInfo
        return catalogFromDownloadFiles(catalogParentImdb)
    }

    private fun toOfflineEpisodeFileDto(
        file: DownloadFile,
        season: Int,
        episode: Int,
        parentImdbId: String?,
        mediaRuntimeMinutes: Int,
    ): FilePreviewBridgeDto {
        // The file's runtime is used as seconds, while the media runtime is in minutes; with
        // file.runtime 0 and a media runtime of 45 the result is 2700 seconds, formatted from
        // 2,700,000 ms.
        val runtimeSeconds = when {
            file.runtime > 0 -> file.runtime
            mediaRuntimeMinutes > 0 -> mediaRuntimeMinutes * 60
            else -> 0
        }
        return FilePreviewBridgeDto(
            fid = file.fid,
            file_name = file.fileName,
            file_size = file.size,
            thumb = file.thumb,
            quality = file.quality,
            season = season,
            episode = episode,
            imdbId = file.imdbId,
            parentImdbId = parentImdbId ?: file.parentImdbId,
            fileSizeFormat = byte2FitMemorySize(file.size),
            fileTimeFormat = if (file.updateTime > 0L) formatTime4(file.updateTime * 1000) else "",
            durationFormat = if (runtimeSeconds > 0) stringForTime(runtimeSeconds * 1000L) else "",
            localPath = file.localPath,
            downloadStatus = file.status,
            from_uid = file.fromUid,
            share_fid = file.shareFid,
            runtime = file.runtime.toLong(),
            update_time = file.updateTime,
            downloadProgress = file.downloadSize,
            downloadPercent = file.percent,
            totalSize = file.size,
        )
    }

    /**
     * A null emission becomes an empty set, and duplicate fids collapse into one entry.
     */
    override fun observeDownloadFids(): Flow<Set<String>> =
        mediaDownloadFilesFlowPort.observeDownloadFids().map { it.orEmpty().toSet() }

    override fun observeDownloadFiles(): Flow<Map<String, FilePreviewBridgeDto>> =
        downloadFileRepository.getAllDownloadFilesEntityFlow().map { list ->
            list.orEmpty().mapNotNull { file ->
                val key = file.fid?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
                key to toDownloadBridgeDto(file)
            }.toMap()
        }
}

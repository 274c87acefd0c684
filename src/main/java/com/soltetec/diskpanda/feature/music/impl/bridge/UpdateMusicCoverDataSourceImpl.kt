/*
 * Reads and writes cover images and track metadata for albums and for four discovery lists
 * (station, top tracks, new added, hi-res). For a discovery list, the server section with a
 * matching fixed title supplies the custom flag and the current cover, while albums are loaded
 * from their own endpoint. A new cover from a URI is copied into a temp cache file, measured,
 * uploaded, and then deleted in a finally block. An empty URI instead saves the cover with zero
 * width and height. Saving music info writes to the server first, then uploads the cover, then
 * updates the local database row for the current user session.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.google.gson.Gson
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.data.music.model.MusicCoverMetadata
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicCoverData
import com.soltetec.diskpanda.core.data.music.model.UpdateMusicCoverQuery
import com.soltetec.diskpanda.core.data.music.source.UpdateMusicCoverDataSource
import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicHomeNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.music.model.MusicDiscoverySectionDto
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicCoverCachePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicStationFilesCachePlatformPort
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import javax.inject.Inject

class UpdateMusicCoverDataSourceImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
    private val musicStationFilesCachePlatformPort: MusicStationFilesCachePlatformPort,
    private val createMusicListPlatformPort: CreateMusicListPlatformPort,
    private val musicCoverCachePort: MusicCoverCachePort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
    private val musicHomeNetworkDataSource: MusicHomeNetworkDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
    private val gson: Gson
) : UpdateMusicCoverDataSource {

    /**
     * ALBUM has no discovery title, so findDiscoverySection returns null for it without scanning
     * the list.
     */
    private fun discoveryTitle(from: UpdateMusicListCoverFrom): String? = when (from) {
        UpdateMusicListCoverFrom.ALBUM -> null
        UpdateMusicListCoverFrom.STATION -> "Music Station"
        UpdateMusicListCoverFrom.TOP_TRACK -> "My Top Tracks"
        UpdateMusicListCoverFrom.NEW_ADDED -> "New Added"
        UpdateMusicListCoverFrom.HI_RES -> "Hi-Res"
    }

    private fun findDiscoverySection(
        from: UpdateMusicListCoverFrom,
        sections: List<MusicDiscoverySectionDto>,
    ): MusicDiscoverySectionDto? {
        // Titles must match exactly. When several sections share a title the first one wins, and
        // an empty list or no match gives null.
        val title = discoveryTitle(from) ?: return null
        return sections.firstOrNull { it.title == title }
    }

    /**
     * This is fetched from the session graph on every access rather than stored, so it always uses
     * the graph that is current when it is read.
     */
    private val musicFileDao: MusicFileDao
        get() = userSessionGraphAccessor.requireGraph().musicFileDao

    private fun saveMusicInfoToDatabase(fid: String, musicInfo: MusicCoverMetadata) {
        // If no local row exists for this fid, nothing is written. The server-side save in
        // saveMusicInfo still stands.
        val file = musicFileDao.getByFid(fid) ?: return
        // An empty cover keeps the existing thumb. Title, artist, album and genre are overwritten
        // even when the new values are empty.
        musicFileDao.insert(
            file.copy(
            thumb = musicInfo.cover.ifEmpty { file.thumb },
            title = musicInfo.title,
            artist = musicInfo.artist,
            album = musicInfo.album,
            genre =  musicInfo.genre,
        ))
    }

    /**
     * This returns "" when no section matches, and always for ALBUM, although the sections are
     * still fetched first. For example, TOP_TRACK with a section titled "My Top Tracks" whose
     * customCover is "x" returns "x".
     */
    override suspend fun getCover(from: UpdateMusicListCoverFrom): String {
        val sections = musicHomeNetworkDataSource.fetchDiscoverySections()
        return findDiscoverySection(from, sections)?.customCover ?: ""
    }

    override suspend fun getFiles(query: UpdateMusicCoverQuery): UpdateMusicCoverData {
        // ALBUM skips the discovery request because its section lookup would give null anyway.
        val sections = if (query.from == UpdateMusicListCoverFrom.ALBUM) {
            emptyList()
        } else {
            musicHomeNetworkDataSource.fetchDiscoverySections()
        }
        val discoverySection = findDiscoverySection(query.from, sections)
        // Only an isCustom value of exactly 1 counts as custom. Any other value, or a missing
        // section, gives false.
        val custom = discoverySection?.isCustom == 1
        val cover = discoverySection?.customCover ?: ""
        return when (query.from) {
            UpdateMusicListCoverFrom.ALBUM -> {
                val response = musicOperationsNetworkDataSource.fetchAlbumMusics(query.id, 1, 0)
                // A non-blank album cover becomes a one-element thumb list. Otherwise the album
                // images are used, or an empty list when those are null.
                UpdateMusicCoverData.Album(
                    custom = response.album.customCover == 1,
                    thumb = response.album.cover?.takeIf { it.isNotBlank() }
                        ?.let { listOf(it) } ?: response.album.images.orEmpty(),
                    files = response.list,
                    albumName = response.album.title.orEmpty(),
                    artist = response.album.artistName.orEmpty(),
                )
            }

            UpdateMusicListCoverFrom.STATION -> {
                // first() takes only the cache flow's current emission and does not keep observing
                // it.
                val cached = musicStationFilesCachePlatformPort.observeCachedFiles().first()
                // Fall back to the server list when the station cache is empty
                val station = if (cached.isNullOrEmpty()) {
                    musicOperationsNetworkDataSource.fetchStationMusicFiles(1)
                } else {
                    cached
                }
                // For the non-album lists, thumb is always a one-element list, which holds "" when
                // no section matched.
                UpdateMusicCoverData.Normal(
                    custom = custom,
                    thumb = listOf(cover),
                    files = station
                )
            }

            UpdateMusicListCoverFrom.TOP_TRACK -> {
                // The response items are not in the file-list shape. They are serialized to JSON
                // with Gson and re-parsed by the platform port into the list type the UI data
                // expects.
                val response =
                    musicHomeNetworkDataSource.fetchHomeSection("multi_play", 50)
                UpdateMusicCoverData.Normal(
                    custom = custom,
                    thumb = listOf(cover),
                    files = musicFilePreviewParsePlatformPort.parseFilePreviewList(gson.toJson(response.list))
                )
            }

            UpdateMusicListCoverFrom.NEW_ADDED -> {
                // NEW_ADDED and HI_RES share this endpoint and differ only in the key string
                // passed to it.
                val response =
                    musicOperationsNetworkDataSource.fetchNewAddOrHiResFiles("added")
                UpdateMusicCoverData.Normal(
                    custom = custom,
                    thumb = listOf(cover),
                    files = response
                )
            }

            UpdateMusicListCoverFrom.HI_RES -> {
                val response =
                    musicOperationsNetworkDataSource.fetchNewAddOrHiResFiles("lossless")
                UpdateMusicCoverData.Normal(
                    custom = custom,
                    thumb = listOf(cover),
                    files = response
                )
            }
        }
    }

    override suspend fun saveAlbumCover(id: String, fid: String, uri: String) {
        if (uri.isNotEmpty()) {
            // The temp file name comes from the current time in milliseconds with a .jpg suffix.
            val tempFile =
                createMusicListPlatformPort.copyUriToCache(
                uri = uri,
                fileName = "${System.currentTimeMillis()}.jpg"
            )
            // The finally block deletes the temp file whether reading its size or uploading it
            // throws. If copyUriToCache throws, the method fails before a file exists to clean up.
            try {
                val imageSize = createMusicListPlatformPort.getImageSize(tempFile)
                musicOperationsNetworkDataSource.uploadAlbumCover(
                    id,
                    fid,
                    tempFile,
                    imageSize.first,
                    imageSize.second
                )
            } finally {
                tempFile.delete()
            }
        } else {
            // With no URI there is nothing to upload, so only a cover save with zero dimensions is
            // sent for this album and fid.
            musicOperationsNetworkDataSource.saveAlbumCover(id, fid, width = 0, height = 0)
        }
    }

    override suspend fun saveFileCover(fid: String, cover: String) {
        // An empty cover, or a download that returns null, ends the call silently with no error.
        if (cover.isEmpty()) return
        val file =  musicCoverCachePort.downloadCoverToCacheFile(cover) ?: return
        // This lookup runs on the caller's dispatcher, before the switch to IO.
        val fileAndParentInfo = fileCommonDataSource.getFileAndParentInfo(fid)
        // The upload and the temp file deletion run on the IO dispatcher; the file is deleted
        // after the upload, whether it returns or throws.
        withContext(Dispatchers.IO) {
            try {
                filePreviewNetworkDataSource.uploadVideoCoverThumb(
                    fid,
                    fileAndParentInfo?.parentShareFileInfo?.fid ?: "",
                    file
                )
            } finally {
                file.delete()
            }
        }
    }

    /**
     * This follows the same flow as saveAlbumCover, but it targets the list-cover endpoints and is
     * keyed by from.param instead of an album id.
     */
    override suspend fun saveMusicCover(
        from: UpdateMusicListCoverFrom,
        fid: String,
        uri: String
    ) {
        if (uri.isNotEmpty()) {
            val tempFile =
                createMusicListPlatformPort.copyUriToCache(
                uri = uri,
                fileName = "${System.currentTimeMillis()}.jpg"
            )
            // The temp file is deleted even when the size read or the upload throws.
            try {
                val imageSize = createMusicListPlatformPort.getImageSize(tempFile)
                musicOperationsNetworkDataSource.uploadListCover(
                    from.param,
                    fid,
                    tempFile,
                    imageSize.first,
                    imageSize.second
                )
            } finally {
                tempFile.delete()
            }
        } else {
            // An empty URI sends a list-cover save with zero dimensions and uploads nothing.
            musicOperationsNetworkDataSource.saveListCover(from.param, fid, width = 0, height = 0)
        }
    }

    override suspend fun saveMusicInfo(
        fid: String,
        musicInfo: MusicCoverMetadata
    ) {
        // The server save comes first. If it throws, neither the cover upload nor the local
        // database update runs.
        musicOperationsNetworkDataSource.saveMusicInfo(
            fid = fid, title = musicInfo.title,
            artist = musicInfo.artist,
            album = musicInfo.album,
            track = musicInfo.track,
            composer =  musicInfo.composer,
            lyricist = musicInfo.lyricist,
            date = musicInfo.releaseDate,
            disc = musicInfo.disc,
            genre = musicInfo.genre
        )
        // This does nothing when musicInfo.cover is empty. It must come before the database write
        // only in the sense that a failed upload throws and leaves the local row unchanged.
        saveFileCover(fid, musicInfo.cover)
        // The local row's thumb is set to the cover string when it is non-empty, matching what was
        // just uploaded.
        saveMusicInfoToDatabase(fid, musicInfo)
    }

    override suspend fun updateCustom(
        custom: Boolean,
        query: UpdateMusicCoverQuery
    ) {
        // ALBUM sets the flag by album id. Every other source sets it by from.param and ignores
        // query.id.
        when (query.from) {
            UpdateMusicListCoverFrom.ALBUM -> {
                musicOperationsNetworkDataSource.setAlbumCoverCustom(query.id, custom)
            }

            UpdateMusicListCoverFrom.STATION,
            UpdateMusicListCoverFrom.TOP_TRACK,
            UpdateMusicListCoverFrom.NEW_ADDED,
            UpdateMusicListCoverFrom.HI_RES,
                -> {
                musicOperationsNetworkDataSource.setListCoverCustom(query.from.param, custom)
            }
        }
    }

}

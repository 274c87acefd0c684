/*
 * Connects the playlist create and edit screens to the music network data source. It loads one
 * playlist into UI models and saves a playlist by either creating it or editing it. On save, the
 * cover comes from one of three places: an existing cover fid, a picked image copied into a cache
 * file and uploaded, or no cover change at all. The platform port copies URIs to files and
 * measures images, and each cache copy is deleted in a finally block. Network work runs on
 * Dispatchers.IO, and each save that completes signals MusicListRefreshState.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.MusicListRefreshState
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListDetail
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.CreateMusicListRuntimePort
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class CreateMusicListRuntimePortImpl @Inject constructor(
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val createMusicListPlatformPort: CreateMusicListPlatformPort
) : CreateMusicListRuntimePort {
    /**
     * reverseSort picks the sort direction, "desc" when true and "asc" when false; sortBy is
     * always passed empty.
     */
    override suspend fun getMusicListDetail(id: String, reverseSort: Boolean): CreateMusicListDetail = withContext(Dispatchers.IO) {
        val detail = musicOperationsNetworkDataSource.fetchPlaylistDetail(
            musicListId = id,
            sortBy = "",
            sort = if (reverseSort) "desc" else "asc"
        )
        // Null strings from the response become empty strings, and a null file list becomes an
        // empty list. customCover is true only when the response value is exactly 1, so 0, 2 or
        // null all give false.
        CreateMusicListDetail(
            playlistId = detail.id.orEmpty(),
            name = detail.name.orEmpty(),
            desc = detail.desc.orEmpty(),
            cover = detail.cover.orEmpty(),
            customCover = detail.customCover == 1,
            files = (detail.files ?: emptyList()).map {
                // Each item starts unselected. A missing uuid gets a fresh random one, so such an
                // item can carry a different uuid on every load.
                CreateMusicListFileItem(
                    fid = it.fid.orEmpty(),
                    fileName = it.file_name.orEmpty(),
                    thumb = it.thumb.orEmpty(),
                    artist = it.artist.orEmpty(),
                    album = it.album.orEmpty(),
                    isSelected = false,
                    uuid = it.uuid ?: UUID.randomUUID().toString()
                )
            }
        )
    }

    override suspend fun saveMusicList(
        musicListId: String,
        title: String,
        desc: String,
        coverUri: String,
        coverFid: String,
        customCover: Boolean,
        files: List<CreateMusicListFileItem>
    ): String = withContext(Dispatchers.IO) {
        // A blank id means create. For example, "" or " " creates a new playlist, while "42" edits
        // playlist 42.
        val isEdit = musicListId.isNotBlank()
        if (isEdit) {
            // The custom-cover flag is sent before any edit call, so it stays applied even if a
            // later call throws.
            musicOperationsNetworkDataSource.togglePlaylistCoverCustom(musicListId, customCover)
        }
        // Only the fids are sent, in the order of the given list.
        val fileIds = files.map(CreateMusicListFileItem::fid)
        val result = if (isEdit) {
            when {
                // When editing, a non-blank coverFid wins over coverUri if both are set.
                coverFid.isNotBlank() -> {
                    editMusicList(musicListId, coverFid, title, desc, fileIds)
                    musicListId
                }
                coverUri.isNotBlank() -> {
                    val coverFile = createMusicListPlatformPort.copyUriToCache(
                        coverUri,
                        "${System.currentTimeMillis()}.jpg"
                    )
                    // The cached copy is removed once the edit calls return or throw.
                    try {
                        editMusicList(musicListId, coverFile, title, desc, fileIds)
                    } finally {
                        coverFile.delete()
                    }
                    musicListId
                }
                else -> {
                    // With no cover given, the public overload edits only the title, description
                    // and files.
                    editMusicList(musicListId, title, desc, fileIds)
                    musicListId
                }
            }
        } else if (coverUri.isNotBlank() && coverFid.isBlank()) {
            // A picked image is copied and uploaded only when no fid is given; the cached copy is
            // removed once the upload returns or throws.
            val coverFile = createMusicListPlatformPort.copyUriToCache(
                coverUri,
                "${System.currentTimeMillis()}.jpg"
            )
            try {
                createMusicList(coverFile, title, desc, fileIds)
            } finally {
                coverFile.delete()
            }
        } else {
            // This branch runs when coverFid is set, in which case coverUri is ignored, or when
            // both are blank. It returns the id that createPlaylist gives back.
            createMusicList(coverFid, title, desc, fileIds)
        }
        // The refresh runs only after every call returns; any exception skips it and propagates to
        // the caller.
        MusicListRefreshState.refresh()
        result
    }

    suspend fun editMusicList(id: String, title: String, desc: String, fileIds: List<String>) {
        musicOperationsNetworkDataSource.editPlaylist(id, title, desc, fileIds)
    }

    private suspend fun createMusicList(coverFid: String, title: String, desc: String, fileIds: List<String>): String {
        return musicOperationsNetworkDataSource.createPlaylist(title, desc, coverFid, fileIds)
    }

    private suspend fun createMusicList(
        file: File,
        title: String,
        desc: String,
        fileIds: List<String>
    ): String {
        // The first value of the pair is used as the width and the second as the height.
        val imageSize = createMusicListPlatformPort.getImageSize(file)
        return musicOperationsNetworkDataSource.createPlaylistWithCoverUpload(
            name = title,
            desc = desc,
            fids = fileIds,
            file = file,
            width = imageSize.first,
            height = imageSize.second
        )
    }

    /**
     * Uploads the cached file as the cover and then edits the playlist fields. When the file
     * length is 0, the upload is skipped but the edit still runs.
     */
    private suspend fun editMusicList(
        id: String,
        file: File,
        title: String,
        desc: String,
        fileIds: List<String>
    ) {
        // Only upload the cover when the cached copy has content
        if (file.length() > 0) {
            val imageSize = createMusicListPlatformPort.getImageSize(file)
            musicOperationsNetworkDataSource.uploadPlaylistCover(id, "", file, imageSize.first, imageSize.second)
        }
        musicOperationsNetworkDataSource.editPlaylist(id, "", title, desc, fileIds)
    }

    private suspend fun editMusicList(
        id: String,
        fid: String,
        title: String,
        desc: String,
        fileIds: List<String>
    ) {
        // Reached from saveMusicList only with a non-blank fid. The cover is set by fid with 0 as
        // width and height, and the fid is then also passed to editPlaylist.
        if (fid.isNotBlank()) {
            musicOperationsNetworkDataSource.editPlaylistCover(id, fid, 0, 0)
        }
        musicOperationsNetworkDataSource.editPlaylist(id, fid, title, desc, fileIds)
    }
}

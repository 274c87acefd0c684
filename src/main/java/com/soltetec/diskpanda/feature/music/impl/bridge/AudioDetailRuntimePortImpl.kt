/*
 * Implements the music feature's audio-detail runtime port on top of platform ports, file data and
 * network data sources. The main path, getFileDetailInfo, fetches one detail response and flattens
 * its file info, first media stream, music metadata and embedded lyrics into a display model with
 * formatted size, age and duration. The label, remark, music-info, search and similar-list methods
 * forward to the music operations data source and map the results into API models. Cover upload
 * resolves a local file, looks up the parent share fid, uploads, and then asks file lists to
 * refresh. The class keeps no state beyond its injected collaborators.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.common.FileListRefreshState
import com.soltetec.diskpanda.core.common.byte2FitMemorySize
import com.soltetec.diskpanda.core.common.formatRelativeFileTime
import com.soltetec.diskpanda.core.common.stringForTime
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.resolveFileShareType
import com.soltetec.diskpanda.core.network.filepreview.datasource.FilePreviewNetworkDataSource
import com.soltetec.diskpanda.core.network.music.datasource.MusicOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.music.model.MusicSearchInfoDto
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFilePreviewParsePlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailDataDto
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailMusicDataDto
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto
import javax.inject.Inject

internal class AudioDetailRuntimePortImpl @Inject constructor(
    private val audioDetailPlatformPort: AudioDetailPlatformPort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
    private val fileCommonDataSource: FileCommonDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
) : AudioDetailRuntimePort {
    override fun getCacheDir(): String = audioDetailPlatformPort.getCacheDir()

    override suspend fun getFileDetailInfo(fid: String, uid: String): AudioDetailDataDto? {
        // A null response returns null, but a response without file_info.file throws, so callers
        // can tell an absent file from an incomplete answer.
        val detailResponse = musicOperationsNetworkDataSource.fetchFileDetailInfo(fid = fid, fromUid = uid) ?: return null
        val fileInfo = detailResponse.file_info?.file ?: throw Exception("File preview info missing")
        val ffmpegInfo = detailResponse.info
        // Only the first stream feeds codec, channels and sample rate; with no streams those
        // fields become empty strings.
        val stream = ffmpegInfo?.streams?.firstOrNull()
        // music stays null when the response has no music block, and each missing text field
        // becomes an empty string. Lyrics come from the format tags instead: the first tag whose
        // key contains "lyrics" (case-sensitive) is split on newlines, so "a\nb" gives ["a", "b"],
        // and no such tag gives an empty list.
        val music = detailResponse.music?.let { musicDto ->
            AudioDetailMusicDataDto(
                title = musicDto.title ?: "",
                artist = musicDto.artist ?: "",
                artistCover = musicDto.artistCover ?: "",
                albumCover = musicDto.albumCover ?: "",
                albumName = musicDto.album ?: "",
                releaseTime = musicDto.release ?: "",
                soundsCape = musicDto.tags ?: "",
                lyric = ffmpegInfo?.format
                    ?.tags
                    ?.entries
                    ?.firstOrNull { entry -> entry.key.contains("lyrics") }
                    ?.value
                    ?.split("\n")
                    ?: emptyList(),
                artistId = musicDto.artistId ?: "",
                albumId = musicDto.albumId ?: "",
                track = musicDto.track ?: "",
                composer = musicDto.composer ?: "",
                disc = musicDto.disc ?: "",
                genre = musicDto.genre ?: "",
                lyricist = musicDto.lyricist ?: "",
            )
        }
        // The share type is stored as its enum ordinal, so reordering that enum's constants
        // changes the number callers receive.
        val typeValue = resolveFileShareType(
            fidOrg = fileInfo.fid_org,
            isShared = fileInfo.is_shared,
            readOnly = fileInfo.read_only
        ).ordinal
        // add_time and runtime are multiplied by 1000 before the time helpers, so they are read as
        // seconds. febId repeats fid, the sample rate is divided by 1000 before it becomes text,
        // and fields that are missing or null become empty strings.
        return AudioDetailDataDto(
            fid = fileInfo.fid ?: "",
            filename = fileInfo.file_name ?: "",
            fileShareType = typeValue,
            fileSize = byte2FitMemorySize(fileInfo.file_size),
            fileTime = formatRelativeFileTime(fileInfo.add_time * 1000L),
            cover = fileInfo.thumb ?: "",
            febId = fileInfo.fid ?: "",
            path = audioDetailPlatformPort.formatAudioDetailPath(fileInfo.path.orEmpty()),
            codecName = stream?.codec_name ?: "",
            channels = stream?.channels?.toString() ?: "",
            bitrate = detailResponse.febbox_info?.bitrate ?: "",
            sampleRate = stream?.let { "${it.sample_rate / 1000L}" } ?: "",
            duration = stringForTime(fileInfo.runtime * 1000L),
            musicData = music,
            remark = fileInfo.remark ?: "",
            lastOpenTime = fileInfo.last_open_time,
            updateTime = fileInfo.update_time,
            createdTime = when {
                // The created time prefers file_create_time, falls back to add_time and ends at 0.
                // For example, file_create_time 0 with add_time 5 yields 5. Unlike fileTime, these
                // values are passed on unscaled.
                fileInfo.file_create_time > 0L -> fileInfo.file_create_time
                fileInfo.add_time > 0L -> fileInfo.add_time
                else -> 0L
            },
        )
    }

    /**
     * The fully qualified call targets the top-level helper in core model rather than this member
     * of the same name, pairing the platform's original uid with the caller's fromUid.
     */
    override fun getRealUid(fromUid: String): String = com.soltetec.diskpanda.core.model.getRealUid(
        uid = audioDetailPlatformPort.getOriUid(),
        fromUid = fromUid
    )

    /**
     * The fully qualified name points at the core model helper, not this member.
     */
    override fun getRealFid(fid: String, fidOrg: String): String = com.soltetec.diskpanda.core.model.getRealFid(
        fid = fid,
        fidOrg = fidOrg
    )

    /**
     * Returns the confirmed AI tags first and the "maybe" tags second, each by its name (the tag
     * the add and delete calls take). An item without "name" fails the whole call.
     */
    override suspend fun getMusicLabels(fid: String): Pair<List<String>?, List<String>?> {
        val response = musicOperationsNetworkDataSource.fetchMusicLabels(fid = fid)
        // orEmpty turns a missing list into an empty one, so neither element of the returned pair
        // is ever null, despite the nullable signature.
        val confirmedLabels = response.aiTags.orEmpty().map { item -> item.get("name").asString }
        val maybeLabels = response.maybeTags.orEmpty().map { item -> item.get("name").asString }
        return Pair(first = confirmedLabels, second = maybeLabels)
    }

    override suspend fun addMusicLabel(fid: String, tag: String) {
        musicOperationsNetworkDataSource.addMusicLabel(fid = fid, tag = tag)
    }

    override suspend fun deleteMusicLabel(fid: String, tag: String) {
        musicOperationsNetworkDataSource.deleteMusicLabel(fid = fid, tag = tag)
    }

    override suspend fun saveFileMark(uid: String, fid: String, remark: String) {
        // The caller's uid is sent as the file owner's uid.
        musicOperationsNetworkDataSource.saveFileRemark(
            ownerUid = uid,
            fid = fid,
            remark = remark
        )
    }

    override fun parseFileModelJson(json: String): FileModelDto {
        // The platform port does the JSON parsing. Null strings become empty, while size, add time
        // and runtime pass through as parsed.
        val fileModel = musicFilePreviewParsePlatformPort.parseFilePreviewModel(json)
        return FileModelDto(
            fid = fileModel.fid ?: "",
            parentId = fileModel.parent_id ?: "",
            fileName = fileModel.file_name ?: "",
            fileSize = fileModel.file_size,
            addTime = fileModel.add_time,
            thumb = fileModel.thumb ?: "",
            runtime = fileModel.runtime,
            remark = fileModel.remark ?: "",
            fromUid = fileModel.from_uid ?: "",
            fidOrg = fileModel.fid_org ?: "",
        )
    }

    override suspend fun uploadFileCover(fid: String, uriOrUrl: String): String {
        // If resolveCoverFile gives null, the !! below throws before any network call is made.
        val file = audioDetailPlatformPort.resolveCoverFile(uriOrUrl = uriOrUrl)
        // The share fid is the parent share folder's fid when one is found, otherwise an empty
        // string.
        val parentFid = fileCommonDataSource.getFileAndParentInfo(fid)?.parentShareFileInfo?.fid ?: ""
        // The refresh runs only after the upload returns normally, so a failed upload leaves file
        // lists untouched. The upload's string result is returned unchanged.
        return filePreviewNetworkDataSource.uploadVideoCoverThumb(
            fid = fid,
            shareFid = parentFid,
            file = file!!
        ).also { FileListRefreshState.refresh() }
    }

    /**
     * Only matching names come back, in pages sized by the caller.
     */
    override suspend fun searchMusicInfo(keyword: String, type: String, page: Int, pageSize: Int): List<String> = musicOperationsNetworkDataSource.searchMusicInfoNames(
        keyword = keyword,
        type = type,
        page = page,
        pageSize = pageSize
    )

    /**
     * Each result is mapped through toMusicInfo, and the server's order is kept.
     */
    override suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicInfo> =
        musicOperationsNetworkDataSource.searchMusicInfoByTitleArtist(title, artist).map { dto ->
            dto.toMusicInfo()
        }

    /**
     * Similar entries carry only title, cover, artist and album, and the remaining fields are left
     * empty. The fid field is filled from the item's fid.
     */
    override suspend fun getSimilarList(fid: String): List<MusicInfo> =
        musicOperationsNetworkDataSource.fetchSimilarMusicFiles(fid = fid).map { item ->
            MusicInfo(
                title = item.title ?: "",
                cover = item.thumb ?: "",
                artist = item.artist ?: "",
                album = item.album ?: "",
                composer = "",
                lyricist = "",
                genre = "",
                releaseDate = "",
                disc = "",
                track = "",
                fid = item.fid ?: "",
            )
        }

    /**
     * Every field is forwarded as given, and no trimming or validation happens here.
     */
    override suspend fun saveMusicInfo(fid: String, title: String, artist: String, album: String, track: String, composer: String, lyricist: String, date: String, disc: String, genre: String) {
        musicOperationsNetworkDataSource.saveMusicInfo(
            fid = fid,
            title = title,
            artist = artist,
            album = album,
            track = track,
            composer = composer,
            lyricist = lyricist,
            date = date,
            disc = disc,
            genre = genre,
        )
    }

    /**
     * Each field is copied one to one, with no defaults added.
     */
    private fun MusicSearchInfoDto.toMusicInfo(): MusicInfo =
        MusicInfo(
            title = title,
            cover = cover,
            artist = artist,
            album = album,
            composer = composer,
            lyricist = lyricist,
            genre = genre,
            releaseDate = releaseDate,
            disc = disc,
            track = track,
            fid = fid,
        )
}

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
import com.soltetec.diskpanda.feature.music.api.bridge.parseFileModelDtoOrNull
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailDataDto
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailMusicDataDto
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto
import com.soltetec.diskpanda.feature.music.api.model.ImageLabelDto
import javax.inject.Inject

internal class AudioDetailRuntimePortImpl @Inject constructor(
    private val audioDetailPlatformPort: AudioDetailPlatformPort,
    private val musicFilePreviewParsePlatformPort: MusicFilePreviewParsePlatformPort,
    private val fileCommonDataSource: FileCommonDataSource,
    private val musicOperationsNetworkDataSource: MusicOperationsNetworkDataSource,
    private val filePreviewNetworkDataSource: FilePreviewNetworkDataSource,
) : AudioDetailRuntimePort {
    override val cacheDir: String
        get() = audioDetailPlatformPort.getCacheDir()

    /**
     * A null uid falls back to the real uid resolved with an empty fromUid.
     */
    override suspend fun getFileDetailInfo(fid: String, uid: String?): AudioDetailDataDto {
        val resolvedUid = uid ?: getRealUid("")
        val detailResponse = musicOperationsNetworkDataSource.fetchFileDetailInfo(fid = fid, uid = resolvedUid)
        // Only the file part of the response is required: a missing file aborts the whole detail
        // load, while missing ffmpeg, music or febbox data just leaves those fields empty.
        val fileInfo = detailResponse.file_info?.file ?: throw Exception("File preview info missing")
        val ffmpegInfo = detailResponse.info
        // Codec, channels and sample rate are read from the first stream only; with no streams
        // they all come back as empty strings.
        val stream = ffmpegInfo?.streams?.firstOrNull()
        // Lyrics come from the first format tag whose key contains "lyrics", split into one entry
        // per line. The match is case sensitive, so a key like "LYRICS" is not picked up, and with
        // no such tag the list is empty.
        val music = detailResponse.music?.let { musicDto ->
            AudioDetailMusicDataDto(
                title = musicDto.title ?: "",
                artist = musicDto.artist ?: "",
                artistCover = musicDto.artistCover ?: "",
                cover = musicDto.albumCover ?: "",
                album = musicDto.album ?: "",
                release = musicDto.release ?: "",
                tags = musicDto.tags ?: "",
                lyrics = ffmpegInfo?.format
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
        // The file type is stored as the ordinal of the resolved share type, so reordering that
        // enum changes the values stored here.
        val typeValue = resolveFileShareType(
            fileOrg = fileInfo.fid_org,
            isShare = fileInfo.is_shared,
            readOnly = fileInfo.read_only
        ).ordinal
        // Times from the server are in seconds and are scaled by 1000 before formatting, so an
        // add_time of 90 becomes 90000 ms. The sample rate is shown in whole kHz, so 44100 becomes
        // "44" because the division truncates.
        return AudioDetailDataDto(
            fid = fileInfo.fid ?: "",
            name = fileInfo.file_name ?: "",
            type = typeValue,
            size = byte2FitMemorySize(fileInfo.file_size),
            addTimeLabel = formatRelativeFileTime(fileInfo.add_time * 1000L),
            thumb = fileInfo.thumb ?: "",
            uid = fileInfo.fid ?: "",
            path = audioDetailPlatformPort.formatAudioDetailPath(fileInfo.path),
            format = stream?.codec_name ?: "",
            channel = stream?.channels?.toString() ?: "",
            bitrate = detailResponse.febbox_info?.bitrate ?: "",
            sampleRate = stream?.let { "${it.sample_rate / 1000L}" } ?: "",
            runTime = stringForTime(fileInfo.runtime * 1000L),
            musicInfo = music,
            remark = fileInfo.remark ?: "",
            lastPlayTime = fileInfo.last_open_time,
            updateTime = fileInfo.update_time,
            createTime = when {
                // Prefer the file's own creation time, fall back to the add time, and use 0 only
                // when neither is positive.
                fileInfo.file_create_time > 0L -> fileInfo.file_create_time
                fileInfo.add_time > 0L -> fileInfo.add_time
                else -> 0L
            },
        )
    }

    override fun getRealUid(fromUid: String): String = com.soltetec.diskpanda.core.model.getRealUid(
        oriUid = audioDetailPlatformPort.getOriUid(),
        fromUid = fromUid
    )

    override fun getRealFid(fid: String, fidOrg: String): String = com.soltetec.diskpanda.core.model.getRealFid(
        fid = fid,
        fidOrg = fidOrg
    )

    /**
     * Returns the confirmed AI tags first and the "maybe" tags second. Each label shows the text
     * for the device language when the item has that key, and otherwise its name. An item without
     * "name" fails the whole call.
     */
    override suspend fun getMusicLabels(fid: String): Pair<List<ImageLabelDto>, List<ImageLabelDto>> {
        val response = musicOperationsNetworkDataSource.fetchMusicLabels(fid = fid)
        val deviceLang = audioDetailPlatformPort.getDeviceLang()
        val confirmedLabels = response.aiTags.orEmpty().map { item ->
            val name = item.get("name").asString
            val lang = if (item.has(deviceLang)) item.get(deviceLang).asString else name
            ImageLabelDto(name = name, lang = lang)
        }
        val maybeLabels = response.maybeTags.orEmpty().map { item ->
            val name = item.get("name").asString
            val lang = if (item.has(deviceLang)) item.get(deviceLang).asString else name
            ImageLabelDto(name = name, lang = lang)
        }
        return Pair(first = confirmedLabels, second = maybeLabels)
    }

    override suspend fun addMusicLabel(fid: String, tag: String) {
        musicOperationsNetworkDataSource.addMusicLabel(fid = fid, tag = tag)
    }

    override suspend fun deleteMusicLabel(fid: String, tag: String) {
        musicOperationsNetworkDataSource.deleteMusicLabel(fid = fid, tag = tag)
    }

    /**
     * As with the detail lookup, a null uid is replaced by the real uid for an empty fromUid
     * before saving the remark.
     */
    override suspend fun saveFileMark(uid: String?, fid: String, remark: String) {
        val resolvedUid = uid ?: getRealUid("")
        musicOperationsNetworkDataSource.saveFileRemark(
            uid = resolvedUid,
            fid = fid,
            remark = remark
        )
    }

    /**
     * The shared parser is tried first, and the platform preview parser is used only when it
     * returns null. Null strings from the platform model become empty strings.
     */
    override fun parseFileModelJson(json: String): FileModelDto {
        parseFileModelDtoOrNull(json)?.let { return it }
        val fileModel = musicFilePreviewParsePlatformPort.parseFilePreviewModel(json)
        return FileModelDto(
            fid = fileModel.fid ?: "",
            parentId = fileModel.parent_id ?: "",
            fileName = fileModel.file_name ?: "",
            fileSize = fileModel.file_size,
            addTime = fileModel.add_time,
            thumb = fileModel.thumb ?: "",
            runTime = fileModel.runtime,
            remark = fileModel.remark ?: "",
            fromUid = fileModel.from_uid ?: "",
            fidOrg = fileModel.fid_org ?: "",
        )
    }

    /**
     * The parent id sent with the cover is the fid of the parent share info, or an empty string
     * when there is none. The file list is refreshed only after the upload returns; a failed
     * upload throws before the refresh.
     */
    override suspend fun uploadFileCover(fid: String, uriOrUrl: String): String {
        val file = audioDetailPlatformPort.resolveCoverFile(filePath = uriOrUrl)
        val parentFid = fileCommonDataSource.getFileAndParentInfo(fid).parentShareFileInfo?.fid ?: ""
        return filePreviewNetworkDataSource.uploadVideoCoverThumb(
            fid = fid,
            parentId = parentFid,
            cover = file
        ).also { FileListRefreshState.refresh() }
    }

    override suspend fun searchMusicInfo(keyword: String, type: String, page: Int, pageSize: Int): List<String> = musicOperationsNetworkDataSource.searchMusicInfoNames(
        name = keyword,
        type = type,
        page = page,
        pageSize = pageSize
    )

    override suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicInfo> =
        musicOperationsNetworkDataSource.searchMusicInfoByTitleArtist(title, artist).map { dto ->
            dto.toMusicInfo()
        }

    /**
     * Similar entries carry only title, cover, artist and album, and the remaining fields are left
     * empty. The fid field is filled from the item's file_name.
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
                fid = item.file_name ?: "",
            )
        }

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

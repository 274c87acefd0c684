/*
 * Reads and changes the covers of music lists and albums on the server, and saves edited track
 * tags. Lists other than albums are found in the discovery response by an exact English title per
 * source. That matched entry supplies the custom_cover and is_custom fields, and each source then
 * loads its tracks from its own endpoint. Covers picked from a device Uri are copied into the
 * cache, measured and uploaded with their size; an empty Uri sends size 0 and 0 with no file.
 * saveMusicInfo runs in a fixed order: server tags, then the file cover upload, then the local
 * database row.
 */
package com.soltetec.diskpanda.compose.data.datasource

import android.net.Uri
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.compose.data.source.network.file.FileCommonDataSource
import com.soltetec.diskpanda.compose.ui.detail.audio.MusicInfo
import com.soltetec.diskpanda.compose.ui.music.MusicAlbumDetailResponse
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicCoverData
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListCoverFrom
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicListNavArg
import com.soltetec.diskpanda.compose.util.DataStoreUtils
import com.soltetec.diskpanda.compose.util.UserDataStoreManager
import com.soltetec.diskpanda.db.dao.MusicFileDao
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.utils.Api
import com.soltetec.diskpanda.utils.Constant
import com.soltetec.diskpanda.utils.FileUtils
import com.soltetec.diskpanda.utils.GSON
import com.soltetec.diskpanda.utils.ParameterizedTypeImpl
import com.soltetec.diskpanda.utils.UriUtils
import com.soltetec.diskpanda.utils.coroutine.doRequest
import com.soltetec.diskpanda.utils.requestUpload
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Backs the cover editing screens: the two read methods feed the screen, and the save and update
 * methods write the user's choices back to the server.
 */
class UpdateMusicCoverDatasourceImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val musicFileDao: MusicFileDao,
    private val userDataStoreManager: UserDataStoreManager,
) : UpdateMusicCoverDatasource {
    /**
     * Returns the list's custom_cover text, or "" when no entry matches or the entry has no such
     * key; for ALBUM the result is always "".
     */
    override suspend fun getCover(from: UpdateMusicListCoverFrom): String {
        val url = Api.getMusicHomeDiscovery()
        val json = url.doRequest<JsonObject>()
        val listJson = json.get("list").toString()
        val list = runCatching {
            // If parsing throws or the result is not a list, the empty fallback list is used, so
            // the title lookup below matches nothing.
            GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(HashMap::class.java)) as? List<HashMap<String, Any>>
        }.getOrNull() ?: arrayListOf()
        val info: HashMap<String, Any> = if (from == UpdateMusicListCoverFrom.ALBUM) {
            hashMapOf()
        } else {
            list.find {
                // Titles must equal the server entry's title exactly; the ALBUM branch only keeps
                // the when exhaustive, because ALBUM never reaches this lookup.
                it["title"].toString() == when(from) {
                    UpdateMusicListCoverFrom.ALBUM -> ""
                    UpdateMusicListCoverFrom.STATION -> "Music Station"
                    UpdateMusicListCoverFrom.TOP_TRACK -> "My Top Tracks"
                    UpdateMusicListCoverFrom.NEW_ADDED -> "New Added"
                    UpdateMusicListCoverFrom.HI_RES -> "Hi-Res"
                }
            }?: hashMapOf()
        }
        return if (info.containsKey("custom_cover")) {
            info["custom_cover"].toString()
        } else {
            ""
        }
    }

    /**
     * ALBUM skips the discovery request and takes everything from the album response; the other
     * sources pair the discovery entry's flags with their own track list.
     */
    override suspend fun getFiles(from: UpdateMusicListNavArg): UpdateMusicCoverData {
        val musicInfo: HashMap<String, Any> = if (from.from == UpdateMusicListCoverFrom.ALBUM) {
            hashMapOf()
        } else {
            val url = Api.getMusicHomeDiscovery()
            val json = url.doRequest<JsonObject>()
            val listJson = json.get("list").toString()
            val list = runCatching {
                GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(HashMap::class.java)) as? List<HashMap<String, Any>>
            }.getOrNull() ?: arrayListOf()
            list.find { it["title"].toString() == when(from.from) {
                UpdateMusicListCoverFrom.ALBUM -> ""
                UpdateMusicListCoverFrom.STATION -> "Music Station"
                UpdateMusicListCoverFrom.TOP_TRACK -> "My Top Tracks"
                UpdateMusicListCoverFrom.NEW_ADDED -> "New Added"
                UpdateMusicListCoverFrom.HI_RES -> "Hi-Res"
            } }?: hashMapOf()
        }

        // Only the exact text "1" marks a custom cover, so a missing entry gives false.
        val isCustom = musicInfo["is_custom"].toString() == "1"
        val imagePath = musicInfo["custom_cover"].toString()

        val data = when(from.from) {
            UpdateMusicListCoverFrom.ALBUM -> {
                // For albums a non-blank cover gives a one-item list; otherwise the images list is
                // used, or an empty list when that is null.
                val album = Api.getAlbumMusics(from.id, 1, 0).doRequest<MusicAlbumDetailResponse>()
                UpdateMusicCoverData.Album(
                    album.album.customCover == 1,
                    if (album.album.cover.isNullOrBlank()) album.album.images ?: listOf()
                    else listOf(album.album.cover),
                    album.list,
                    album.album.title ?: "",
                    album.album.artistName ?: ""
                )
            }
            UpdateMusicListCoverFrom.STATION -> {
                // The first value stored in the current user's data store is used; a null or empty
                // value falls through to the network request.
                val storedFiles = DataStoreUtils.getMusicStationFiles(
                    userDataStoreManager.currentDataStore.first()
                ).firstOrNull()
                // Fall back to the server when nothing is cached locally
                val list = storedFiles?.takeIf {
                    it.isNotEmpty()
                }?: run {
                    val json = Api.getMusicStationFiles(1).doRequest<JsonObject>()
                    val listJson = json.get("list").toString()
                    runCatching {
                        GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
                    }.getOrNull() ?: arrayListOf()
                }
                UpdateMusicCoverData.Normal(
                    isCustom, listOf(imagePath), list
                )
            }
            UpdateMusicListCoverFrom.TOP_TRACK -> {
                val url = Api.getMusicHome("multi_play", 1, 50)
                // This endpoint answers with an array, and only the first element's "list" is
                // read, so an empty array makes json[0] throw; unlike the other branches, a parse
                // failure here is not caught.
                val json = url.doRequest<List<JsonObject>>()
                val list = json[0].getAsJsonArray("list")
                UpdateMusicCoverData.Normal(
                    isCustom, listOf(imagePath),
                    GSON.fromJson<Any>(GSON.toJson(list), ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel> ?: arrayListOf()
                )
            }
            UpdateMusicListCoverFrom.NEW_ADDED -> {
                val url = Api.getMusicNewAddOrHiRes("added")
                val json = url.doRequest<JsonObject>()
                val listJson = json.get("list").toString()
                UpdateMusicCoverData.Normal(
                    isCustom, listOf(imagePath),
                    runCatching {
                        GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
                    }.getOrNull() ?: arrayListOf()
                )
            }
            UpdateMusicListCoverFrom.HI_RES -> {
                val url = Api.getMusicNewAddOrHiRes("lossless")
                val json = url.doRequest<JsonObject>()
                // Hi-Res tracks sit under the "lossless" key, not "list".
                val listJson = json.get("lossless").toString()
                UpdateMusicCoverData.Normal(
                    isCustom, listOf(imagePath),
                    runCatching {
                        GSON.fromJson<Any>(listJson, ParameterizedTypeImpl(FilePreviewModel::class.java)) as? List<FilePreviewModel>
                    }.getOrNull() ?: arrayListOf()
                )
            }
        }
        return data
    }

    /**
     * A non-empty uri uploads the image as "album_cover" with its measured size, for example 600
     * and 600; an empty uri sends 0 and 0 and no file.
     */
    override suspend fun saveAlbumCover(id: String, fid: String, uri: String) {
        if (uri.isNotEmpty()) {
            // The cache file is named from the current time in milliseconds; the !! throws if the
            // copy returns null.
            val file = UriUtils.copyUri2Cache(Uri.parse(uri), "${System.currentTimeMillis()}.jpg")!!
            val size = getImageSize(file)
            val url = Api.saveMusicAlbumCover(id, fid, size.first, size.second)
            url.requestUpload<Any>(file, "album_cover")
        } else {
            val url = Api.saveMusicAlbumCover(id, fid, 0, 0)
            url.doRequest<Any>()
        }
    }

    /**
     * An empty cover does nothing. Glide's get() blocks the calling thread until the image is
     * downloaded, so this must not run on the main thread.
     */
    override suspend fun saveFileCover(fid: String, cover: String) {
        if (cover.isEmpty()) return
        val fileOrigin = Glide.with(MyApplication.context)
            .asFile()
            .load(cover)
            .submit()
            .get()
        // The Glide file is copied to a new cache file, so the upload does not send Glide's own
        // file.
        val file = File(Constant.DIR_CACHE, "${System.currentTimeMillis()}.jpg")
        FileUtils.copy(fileOrigin, file)
        // The parent's share fid goes with the upload; it is "" when there is no parent share
        // info.
        val info = fileCommonDataSource.getFileAndParentInfo(fid)
        withContext(Dispatchers.IO) {
            val url = Api.uploadFileCover(
                fid,
                info.parentShareFileInfo?.fid ?: ""
            )
            url.requestUpload<Any>(file, "file_img")
        }
    }

    override suspend fun saveMusicCover(
        from: UpdateMusicListCoverFrom,
        fid: String,
        uri: String,
    ) {
        if (uri.isNotEmpty()) {
            val file = UriUtils.copyUri2Cache(Uri.parse(uri), "${System.currentTimeMillis()}.jpg")!!
            val size = getImageSize(file)
            val url = Api.saveMusicCover(from.param, fid, size.first, size.second)
            url.requestUpload<Any>(file, "list_cover")
        } else {
            val url = Api.saveMusicCover(from.param, fid, 0, 0)
            url.doRequest<Any>()
        }
    }

    /**
     * The steps run in order. If the tag request throws, neither the cover nor the local row is
     * updated.
     */
    override suspend fun saveMusicInfo(fid: String, musicInfo: MusicInfo) {
        val url = Api.saveMusicInfo(
            fid,
            musicInfo.title, musicInfo.artist, musicInfo.album,
            musicInfo.track, musicInfo.composer, musicInfo.lyricist,
            musicInfo.releaseDate, musicInfo.disc, musicInfo.genre
        )
        url.doRequest<Any>()
        saveFileCover(fid, musicInfo.cover)
        saveMusicInfoToDatabase(fid, musicInfo)
    }

    /**
     * Only an existing row for fid is rewritten; if none exists, nothing is stored. An empty cover
     * keeps the row's old thumb.
     */
    private fun saveMusicInfoToDatabase(fid: String, musicInfo: MusicInfo) {
        musicFileDao.getByFid(fid)?.let {
            musicFileDao.insert(
                it.copy(
                    title = musicInfo.title,
                    artist = musicInfo.artist,
                    album = musicInfo.album,
                    genre = musicInfo.genre,
                    thumb = musicInfo.cover.ifEmpty { it.thumb }
                )
            )
        }
    }

    /**
     * Albums are switched by their id, and every other source by its param value.
     */
    override suspend fun updateCustom(
        custom: Boolean,
        from: UpdateMusicListNavArg
    ) {
        when(from.from) {
            UpdateMusicListCoverFrom.ALBUM -> {
                val url = Api.updateAlbumCustomCover(from.id, custom)
                url.doRequest<Any>()
            }
            UpdateMusicListCoverFrom.STATION, UpdateMusicListCoverFrom.TOP_TRACK,
            UpdateMusicListCoverFrom.NEW_ADDED, UpdateMusicListCoverFrom.HI_RES -> {
                val url = Api.updateMusicListCustomCover(from.from.param, custom)
                url.doRequest<Any>()
            }
        }
    }

    /**
     * Returns the first two values from FileUtils.getImgSize, which the save methods pass on as
     * the size arguments.
     */
    private fun getImageSize(file: File): Pair<Int, Int> {
        val size = FileUtils.getImgSize(file)
        return size[0] to size[1]
    }
}

/*
 * Serves as the audio detail store by forwarding every call, unchanged, to the injected audio
 * detail runtime port. It holds no state and adds no caching, checks or error handling of its own.
 * Results, nulls and exceptions come straight from the port. The suspend members cover file
 * details, remarks, labels, music-info search and saving, and cover upload, and the plain members
 * cover JSON parsing, the cache directory and resolving real ids.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.AudioDetailStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicInfo
import com.soltetec.diskpanda.feature.music.api.model.AudioDetailDataDto
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto
import kotlin.Pair
import javax.inject.Inject

class AudioDetailStoreImpl @Inject constructor(
    private val audioDetailRuntimePort: AudioDetailRuntimePort,
) : AudioDetailStore {

    /**
     * Returns null whenever the port does, so callers must handle a missing detail record.
     */
    override suspend fun getFileDetailInfo(fid: String, uid: String): AudioDetailDataDto? =
        audioDetailRuntimePort.getFileDetailInfo(fid, uid)

    /**
     * Unlike most members here, this one takes the uid before the fid, and the port receives them
     * in that same order.
     */
    override suspend fun saveFileMark(uid: String, fid: String, remark: String) =
        audioDetailRuntimePort.saveFileMark(uid, fid, remark)

    /**
     * The two lists in the pair come from the port as they are, and either of them may be null.
     */
    override suspend fun getMusicLabels(fid: String): Pair<List<String>?, List<String>?> =
        audioDetailRuntimePort.getMusicLabels(fid)

    override suspend fun addMusicLabel(fid: String, tag: String) =
        audioDetailRuntimePort.addMusicLabel(fid, tag)

    override suspend fun deleteMusicLabel(fid: String, tag: String) =
        audioDetailRuntimePort.deleteMusicLabel(fid, tag)

    override suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicInfo> =
        audioDetailRuntimePort.searchMusicInfoByTitleArtist(title, artist)

    override suspend fun getSimilarList(fid: String): List<MusicInfo> =
        audioDetailRuntimePort.getSimilarList(fid)

    /**
     * The search results are plain strings, not parsed music-info objects, and the page and page
     * size are passed through with no range check.
     */
    override suspend fun searchMusicInfo(
        keyword: String,
        type: String,
        page: Int,
        pageSize: Int,
    ): List<String> = audioDetailRuntimePort.searchMusicInfo(keyword, type, page, pageSize)

    /**
     * All ten tag fields are forwarded in their declared order, so adding or reordering a field
     * means changing both the signature and this call.
     */
    override suspend fun saveMusicInfo(
        fid: String,
        title: String,
        artist: String,
        album: String,
        track: String,
        composer: String,
        lyricist: String,
        date: String,
        disc: String,
        genre: String,
    ) = audioDetailRuntimePort.saveMusicInfo(
        fid,
        title,
        artist,
        album,
        track,
        composer,
        lyricist,
        date,
        disc,
        genre,
    )

    /**
     * Accepts either a URI or a URL string, and returns whatever string the port produces.
     */
    override suspend fun uploadFileCover(fid: String, uriOrUrl: String): String =
        audioDetailRuntimePort.uploadFileCover(fid, uriOrUrl)

    override fun parseFileModelJson(json: String): FileModelDto =
        audioDetailRuntimePort.parseFileModelJson(json)

    override fun getCacheDir(): String =
        audioDetailRuntimePort.getCacheDir()

    override fun getRealUid(fromUid: String): String =
        audioDetailRuntimePort.getRealUid(fromUid)

    /**
     * The choice between fid and fidOrg belongs to the port; this method only forwards both.
     */
    override fun getRealFid(fid: String, fidOrg: String): String =
        audioDetailRuntimePort.getRealFid(fid, fidOrg)
}

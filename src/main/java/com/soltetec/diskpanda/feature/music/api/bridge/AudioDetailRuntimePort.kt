/*
 * Declares the audio detail runtime contract: resolving real ids, loading file detail, editing the
 * remark, labels, tag fields and cover, and looking up similar or searched music. Most members
 * suspend and must be called from a coroutine. getRealUid, getRealFid, getCacheDir and
 * parseFileModelJson are plain calls. Unlike AudioDetailStore, its cover upload, similar list,
 * both searches and JSON parse return non-null values.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.feature.music.api.model.AudioDetailDataDto
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto

interface AudioDetailRuntimePort {
    fun getRealUid(fromUid: String): String
    fun getRealFid(fid: String, fidOrg: String): String
    fun getCacheDir(): String
    /**
     * The detail result is nullable even here, so callers must handle a missing detail.
     */
    suspend fun getFileDetailInfo(fid: String, uid: String): AudioDetailDataDto?
    suspend fun saveFileMark(uid: String, fid: String, remark: String)
    /**
     * Each list in the pair is nullable on its own, so either side can be absent independently.
     */
    suspend fun getMusicLabels(fid: String): Pair<List<String>?, List<String>?>
    suspend fun addMusicLabel(fid: String, tag: String)
    suspend fun deleteMusicLabel(fid: String, tag: String)
    /**
     * Every field is passed as a String, including track, disc and date, so any numeric formatting
     * is left to the caller.
     */
    suspend fun saveMusicInfo(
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
    )

    suspend fun uploadFileCover(fid: String, uriOrUrl: String): String
    suspend fun getSimilarList(fid: String): List<MusicInfo>
    suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicInfo>
    suspend fun searchMusicInfo(keyword: String, type: String, page: Int, pageSize: Int): List<String>
    fun parseFileModelJson(json: String): FileModelDto
}

/*
 * Store-side counterpart of AudioDetailRuntimePort, with the same member names and parameters.
 * uploadFileCover, getSimilarList, both search calls and parseFileModelJson return nullable values
 * here, so callers must handle null from them as well as from getFileDetailInfo.
 */
package com.soltetec.diskpanda.feature.music.api.bridge

import com.soltetec.diskpanda.feature.music.api.model.AudioDetailDataDto
import com.soltetec.diskpanda.feature.music.api.model.FileModelDto

interface AudioDetailStore {
    fun getRealUid(fromUid: String): String
    fun getRealFid(fid: String, fidOrg: String): String
    fun getCacheDir(): String
    suspend fun getFileDetailInfo(fid: String, uid: String): AudioDetailDataDto?
    suspend fun saveFileMark(uid: String, fid: String, remark: String)
    suspend fun getMusicLabels(fid: String): Pair<List<String>?, List<String>?>
    suspend fun addMusicLabel(fid: String, tag: String)
    suspend fun deleteMusicLabel(fid: String, tag: String)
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
        genre: String
    )

    /**
     * Returns a nullable String where the runtime port returns a non-null one, so callers must
     * handle a missing cover result.
     */
    suspend fun uploadFileCover(fid: String, uriOrUrl: String): String?
    suspend fun getSimilarList(fid: String): List<MusicInfo>?
    suspend fun searchMusicInfoByTitleArtist(title: String, artist: String): List<MusicInfo>?
    suspend fun searchMusicInfo(keyword: String, type: String, page: Int, pageSize: Int): List<String>?
    fun parseFileModelJson(json: String): FileModelDto?
}

/*
 * Declares the cover editor's data access. It reads files and the current cover, then offers
 * suspend saves for list, file and album covers, track metadata, and a custom flag.
 */
package com.soltetec.diskpanda.core.data.music.source

import com.soltetec.diskpanda.core.data.music.model.MusicCoverMetadata
import com.soltetec.diskpanda.compose.ui.music.cover.UpdateMusicCoverData
import com.soltetec.diskpanda.core.data.music.model.UpdateMusicCoverQuery
import com.soltetec.diskpanda.core.model.UpdateMusicListCoverFrom

/**
 * 封面编辑页数据源。
 */
interface UpdateMusicCoverDataSource {
    suspend fun getFiles(query: UpdateMusicCoverQuery): UpdateMusicCoverData

    /**
     * The cover comes back as a string for the given source.
     */
    suspend fun getCover(from: UpdateMusicListCoverFrom): String

    suspend fun saveMusicCover(from: UpdateMusicListCoverFrom, fid: String, uri: String)

    suspend fun saveFileCover(fid: String, cover: String)

    suspend fun saveMusicInfo(fid: String, musicInfo: MusicCoverMetadata)

    suspend fun saveAlbumCover(id: String, fid: String, uri: String)

    /**
     * Takes the same query type as getFiles.
     */
    suspend fun updateCustom(custom: Boolean, query: UpdateMusicCoverQuery)
}

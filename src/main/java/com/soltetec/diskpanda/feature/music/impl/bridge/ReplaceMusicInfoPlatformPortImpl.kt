/*
 * Supports find-and-replace on song titles, album names and artist names, working against the
 * local music database of the current user session. Every DAO access goes through the session
 * graph, so each call reaches whichever session is current at that moment. findReplacePreview
 * reads matching rows and computes before/after text in memory without writing anything.
 * applyLocalReplace writes the change to the chosen row ids, and observeMusicFiles streams the
 * list of files to pick from.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import com.soltetec.diskpanda.core.database.dao.MusicFileDao
import com.soltetec.diskpanda.core.database.session.UserSessionGraphAccessor
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.ReplaceMusicInfoType
import com.soltetec.diskpanda.feature.music.impl.bridge.mapper.toReplaceMusicInfoFileItem

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

internal class ReplaceMusicInfoPlatformPortImpl @Inject constructor(
    private val userSessionGraphAccessor: UserSessionGraphAccessor,
) : ReplaceMusicInfoPlatformPort {

    /**
     * A getter with no backing field, so the DAO is looked up again on every use instead of being
     * held from a session that may have ended.
     */
    private val musicFileDao: MusicFileDao
        get() = userSessionGraphAccessor.requireGraph().musicFileDao

    override suspend fun applyLocalReplace(
        type: ReplaceMusicInfoType,
        ids: List<Long>,
        queryText: String,
        replaceText: String,
    ) {
        // The when is exhaustive over the type, so a new type cannot compile until it gets a DAO
        // call here.
        when (type) {
            ReplaceMusicInfoType.ALBUM_NAME -> musicFileDao.replaceAlbumText(ids, queryText, replaceText)
            ReplaceMusicInfoType.SONG_TITLE -> musicFileDao.replaceTitleText(ids, queryText, replaceText)
            ReplaceMusicInfoType.ARTIST_NAME -> musicFileDao.replaceArtistText(ids, queryText, replaceText)
        }
    }

    override suspend fun findReplacePreview(
        type: ReplaceMusicInfoType,
        queryText: String,
        replaceText: String,
    ): List<ReplaceMusicFileItem> {
        val rows = when (type) {
            ReplaceMusicInfoType.ALBUM_NAME -> musicFileDao.queryAllByAlbumName(queryText)
            ReplaceMusicInfoType.SONG_TITLE -> musicFileDao.queryAllByTitle(queryText)
            ReplaceMusicInfoType.ARTIST_NAME -> musicFileDao.queryAllByArtist(queryText)
        }
        // The after-text uses String.replace, which swaps every literal, case-sensitive match; for
        // a title "Live Live" with query "Live" and replacement "Studio", toText is "Studio
        // Studio". A null field gives empty strings on both sides.
        return rows.map { entity ->
            val currentValue = when (type) {
                ReplaceMusicInfoType.ALBUM_NAME -> entity.album
                ReplaceMusicInfoType.SONG_TITLE -> entity.title
                ReplaceMusicInfoType.ARTIST_NAME -> entity.artist
            }
            ReplaceMusicFileItem(
                fromText = currentValue ?: "",
                toText = currentValue?.replace(queryText, replaceText) ?: "",
                fid = entity.fid,
                id = entity.id,
            )
        }
    }

    /**
     * An empty keyword streams every file; any other keyword goes through the search query.
     * orEmpty turns a null emission into an empty list.
     */
    override fun observeMusicFiles(keyword: String): Flow<List<ReplaceMusicInfoFileItem>> =
        if (keyword.isNotEmpty()) {
            musicFileDao.searchMusicByKeywordFlow(keyword)
        } else {
            musicFileDao.getAllFlow()
        }.map { entities ->
            entities.orEmpty().map { entity -> entity.toReplaceMusicInfoFileItem() }
        }
}

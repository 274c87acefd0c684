/*
 * Turns JSON page payloads into music browse list items for albums, artists, files, music lists
 * and recently opened files. Each method decodes payload.rawJson with the injected Gson into a
 * model class, then copies fields into the matching list item. Most mappers replace null strings
 * and lists with "" or an empty list, so those items carry no nulls. The methods share no state
 * and can be called in any order.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.content.Context

import com.google.gson.Gson
import com.soltetec.diskpanda.feature.music.api.bridge.MusicAlbumListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicArtistListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicBrowseUiPort
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListFileItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicJsonPagePayload
import com.soltetec.diskpanda.feature.music.api.bridge.MusicListListItem
import com.soltetec.diskpanda.feature.music.api.bridge.MusicRecentListFileItem
import com.soltetec.diskpanda.core.common.TimeUtils
import com.soltetec.diskpanda.model.FilePreviewModel
import com.soltetec.diskpanda.model.MusicAlbum
import com.soltetec.diskpanda.model.MusicArtist
import com.soltetec.diskpanda.model.MusicList
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * The application context is held only for time formatting in mapRecentListFileItem.
 */
internal class MusicBrowseUiPortImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson,
) : MusicBrowseUiPort {

    override fun mapAlbum(payload: MusicJsonPagePayload): MusicAlbumListItem {
        val dto = gson.fromJson(payload.rawJson, MusicAlbum::class.java)
        // Artist text prefers artistNames, then artistName, then "". customCover is true only when
        // the decoded value is exactly 1, so 0 or any other number gives false.
        return MusicAlbumListItem(
            id = dto.id,
            title = dto.title ?: "",
            cover = dto.cover ?: "",
            artistNames = dto.artistNames ?: dto.artistName ?: "",
            songCount = dto.songCount,
            images = dto.images ?: emptyList(),
            customCover = dto.customCover == 1,
        )
    }

    override fun mapArtist(payload: MusicJsonPagePayload): MusicArtistListItem {
        val dto = gson.fromJson(payload.rawJson, MusicArtist::class.java)
        return MusicArtistListItem(
            id = dto.id,
            name = dto.name ?: "",
            cover = dto.cover ?: "",
        )
    }

    override fun mapFileListItem(payload: MusicJsonPagePayload): MusicFileListFileItem {
        val dto = gson.fromJson(payload.rawJson, FilePreviewModel::class.java)
        // FilePreviewModel uses snake-case names such as file_name, while the item uses camel
        // case. Each null string here becomes "".
        return MusicFileListFileItem(
            fid = dto.fid ?: "",
            fileName = dto.file_name ?: "",
            title = dto.title ?: "",
            thumb = dto.thumb ?: "",
            artist = dto.artist ?: "",
            album = dto.album ?: "",
        )
    }

    override fun mapMusicList(payload: MusicJsonPagePayload): MusicListListItem {
        val dto = gson.fromJson(payload.rawJson, MusicList::class.java)
        // Unlike the other mappers, every field is passed through exactly as decoded, with no
        // defaults for missing values.
        return MusicListListItem(
            id = dto.id,
            name = dto.name,
            desc = dto.desc,
            cover = dto.cover,
            username = dto.username,
            avatar = dto.avatar,
            musicCount = dto.musicCount,
            images = dto.images,
            customCover = dto.customCover,
            top = dto.top,
        )
    }

    override fun mapRecentListFileItem(payload: MusicJsonPagePayload): MusicRecentListFileItem {
        val dto = gson.fromJson(payload.rawJson, FilePreviewModel::class.java)
        // last_open_time is multiplied by 1000 before formatting, so 90 becomes 90000. The
        // lastOpenTime field below keeps the unscaled value.
        val absoluteTime = TimeUtils.formatRecentFileTime(context, dto.last_open_time * 1000L)
        return MusicRecentListFileItem(
            fid = dto.fid ?: "",
            fileName = dto.file_name ?: "",
            thumb = dto.thumb ?: "",
            artist = dto.artist ?: "",
            album = dto.album ?: "",
            playCount = dto.play_count,
            lastOpenTime = dto.last_open_time,
            fileTimeFormat = absoluteTime,
        )
    }
}

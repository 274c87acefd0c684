/*
 * Room row for the music_artist table, made Parcelable so it can travel in Android bundles and
 * intents.
 */
package com.soltetec.diskpanda.core.database.model.music.artist

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * The id comes from the caller rather than being generated, and the text columns are non-null.
 */
@Parcelize
@Entity(tableName = "music_artist")
data class MusicArtistEntity(
    @PrimaryKey
    val id: Long,
    val name: String,
    val cover: String,
    @ColumnInfo(name = "album_count")
    val albumCount: Int,
    @ColumnInfo(name = "discogs_id")
    val discogsId: String,
    val translations: String,
    val top: Int
) : Parcelable

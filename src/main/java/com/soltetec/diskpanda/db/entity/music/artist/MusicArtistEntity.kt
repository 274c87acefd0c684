/*
 * Room row for one artist in music_artist, Parcelable so it can be passed in a Bundle; callers
 * supply the id.
 */
package com.soltetec.diskpanda.db.entity.music.artist

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "music_artist")
data class MusicArtistEntity(
    @PrimaryKey val id: Long,
    val name: String,
    val cover: String,
    val albumCount: Int,
    val discogsId: String,
    val translations: String,
    val top: Int
) : Parcelable

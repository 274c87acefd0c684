/*
 * Defines the Room table media_info, one row per imdbId, holding season and episode numbers, a
 * parentImdbId field, text metadata, rating, runtime and update time.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "media_info")
data class MediaInfo(
    @PrimaryKey val imdbId: String,
    val type: Int,
    val season: Int,
    val episode: Int,
    val title: String,
    val parentImdbId: String,
    val desc: String,
    val poster: String,
    val year: String,
    val cats: String,
    val releaseDate: String,
    val contentRating: String,
    val rating: Float,
    val updateTime: Long,
    val runtime: Int
)

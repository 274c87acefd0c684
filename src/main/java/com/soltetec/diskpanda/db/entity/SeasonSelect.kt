/*
 * Room table storing one season number for each imdbId, its primary key.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "season_select")
data class SeasonSelect(@PrimaryKey val imdbId: String, val season: Int)

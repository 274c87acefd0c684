/*
 * Room table keeping one row per music list, keyed by musicListId, with one file's name,
 * thumbnail, ids and its JSON text.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.soltetec.diskpanda.utils.helper.UserDataHelper

/**
 * When uid is not given, it takes the oriUid that UserDataHelper holds at the moment the record is
 * created.
 */
@Entity(tableName = "MUSIC_LIST_PLAY_RECORD")
data class MusicListPlayRecord(
    @PrimaryKey val musicListId: String,
    val fileName: String,
    val thumb: String,
    val fid: String,
    val fidOrg: String,
    val fileJson: String,
    val uid: String = UserDataHelper.instance.oriUid
)

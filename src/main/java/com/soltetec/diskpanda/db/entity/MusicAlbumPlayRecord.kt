/*
 * Defines the Room table MUSIC_ALBUM_PLAY_RECORD, one row per musicAlbumId.
 */
package com.soltetec.diskpanda.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.soltetec.diskpanda.utils.helper.UserDataHelper

/**
 * When uid is omitted, it is read from UserDataHelper each time a record is constructed.
 */
@Entity(tableName = "MUSIC_ALBUM_PLAY_RECORD")
data class MusicAlbumPlayRecord(
    @PrimaryKey
    val musicAlbumId: String,
    val fileName: String,
    val thumb: String,
    val fid: String,
    val fidOrg: String,
    val fileJson: String,
    val uid: String = UserDataHelper.getInstance().getOriUid(),
)

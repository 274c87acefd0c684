/*
 * Declares saving a MusicAlbumPlayRecord and observing the record for an album id and uid as a
 * Flow.
 */
package com.soltetec.diskpanda.core.database.dao

import com.soltetec.diskpanda.core.database.model.MusicAlbumPlayRecord
import kotlinx.coroutines.flow.Flow

interface MusicAlbumPlayRecordDao {
    fun insert(record: MusicAlbumPlayRecord)

    fun getMusicAlbumPlayRecordByIdFlow(musicAlbumId: String, uid: String): Flow<MusicAlbumPlayRecord?>
}

/*
 * Room result that pairs a MediaInfo row with every DownloadFile whose IMDB_ID column equals the
 * media's imdbId.
 */
package com.soltetec.diskpanda.compose.model

import androidx.room.Embedded
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.MediaInfo

data class OfflineMediaWithFile(
    @Embedded val mediaInfo: MediaInfo,
    @Relation(
        parentColumn = "imdbId", entityColumn = "IMDB_ID"
    )
    val fileList: List<DownloadFile>
)

/*
 * Room result that pairs a MediaInfo row with every DownloadFile whose PARENT_IMDB_ID equals
 * imdbId, unlike OfflineMediaWithFile's IMDB_ID match.
 */
package com.soltetec.diskpanda.compose.model

import androidx.room.Embedded
import androidx.room.Relation
import com.soltetec.diskpanda.db.entity.DownloadFile
import com.soltetec.diskpanda.db.entity.MediaInfo

data class OfflineMediaWithFile2(
    @Embedded val mediaInfo: MediaInfo,
    @Relation(
        parentColumn = "imdbId", entityColumn = "PARENT_IMDB_ID"
    )
    val fileList: List<DownloadFile>
)

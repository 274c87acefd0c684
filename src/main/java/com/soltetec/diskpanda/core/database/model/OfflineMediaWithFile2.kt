/*
 * Mirrors OfflineMediaWithFile's fields, but as a separate type its values never equal that
 * class's.
 */
package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.db.entity.MediaInfo

data class OfflineMediaWithFile2(
    val mediaInfo: MediaInfo,
    val fileList: List<DownloadFile>,
)

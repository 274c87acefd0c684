/*
 * Pairs one MediaInfo with a list of DownloadFile entries; equality compares both.
 */
package com.soltetec.diskpanda.core.database.model

import com.soltetec.diskpanda.db.entity.MediaInfo

data class OfflineMediaWithFile(
    val mediaInfo: MediaInfo,
    val fileList: List<DownloadFile>,
)

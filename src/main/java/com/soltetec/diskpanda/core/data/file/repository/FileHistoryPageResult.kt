/*
 * Pairs the versions of one history page with its summary, which may be null.
 */
package com.soltetec.diskpanda.core.data.file.repository

import com.soltetec.diskpanda.core.data.file.model.FileHistorySummaryEntry
import com.soltetec.diskpanda.core.data.file.model.FileHistoryVersionEntry

data class FileHistoryPageResult(
    val summary: FileHistorySummaryEntry?,
    val versions: List<FileHistoryVersionEntry>
)

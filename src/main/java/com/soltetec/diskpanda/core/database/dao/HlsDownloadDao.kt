/*
 * Declares saving, looking up by download id, and deleting HlsDownload records.
 */
package com.soltetec.diskpanda.core.database.dao

import com.soltetec.diskpanda.core.database.model.HlsDownload

interface HlsDownloadDao {
    fun insertOrReplace(hlsDownload:HlsDownload)

    fun findByDownloadId(downloadId:Long):HlsDownload?

    fun delete(hlsDownload:HlsDownload)
}

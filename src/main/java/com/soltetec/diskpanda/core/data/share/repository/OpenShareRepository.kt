/*
 * Contract for querying a shared file by its share key and password, yielding an
 * OpenShareQueryEntry.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.data.share.model.OpenShareQueryEntry

interface OpenShareRepository {
    suspend fun queryShareFile(shareKey: String, pwd: String): OpenShareQueryEntry
}

/*
 * Suspending lookup of a file and its parent by fid; the result is nullable.
 */
package com.soltetec.diskpanda.feature.search.api.bridge

interface SearchFileInfoPort {
    suspend fun getFileAndParentInfo(fid: String): SearchFileAndParentInfo?
}

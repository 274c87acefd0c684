/*
 * Contract for unsharing the file identified by fid, with a copy flag.
 */
package com.soltetec.diskpanda.core.data.share.repository

interface UnshareRepository {
    suspend fun unshareFile(copy: Int, fid: String)
}

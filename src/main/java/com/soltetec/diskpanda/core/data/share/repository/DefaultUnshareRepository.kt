/*
 * Forwards an unshare request for one file to the share network data source, passing copy and fid
 * through unchanged, with nothing cached or transformed.
 */
package com.soltetec.diskpanda.core.data.share.repository

import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import javax.inject.Inject

internal class DefaultUnshareRepository @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
) : UnshareRepository {
    override suspend fun unshareFile(
        copy: Int,
        fid: String,
    ) {
        shareNetworkDataSource.unshareFile(copy, fid)
    }
}

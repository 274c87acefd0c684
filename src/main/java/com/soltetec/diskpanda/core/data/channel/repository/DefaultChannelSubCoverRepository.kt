/*
 * Downloads a cover file from the network into the cache directory in two steps and returns it: it
 * resolves the file, parent and uid ids, asks the data source for a download URL, then writes that
 * URL's content into a new file. Uploads are passed straight to the data source.
 */
package com.soltetec.diskpanda.core.data.channel.repository

import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.core.network.channel.datasource.ChannelNetworkDataSource
import java.io.File
import javax.inject.Inject

class DefaultChannelSubCoverRepository @Inject constructor(
    private val channelNetworkDataSource: ChannelNetworkDataSource
) : ChannelSubCoverRepository {
    override suspend fun downloadFebBoxFile(
        fid: String,
        fidOrg: String,
        fromUid: String,
        parentFidOrg: String,
        parentFromUid: String,
        cacheDir: File
    ): File {
        val resolvedFid = getRealFid(fid, fidOrg)
        // A null or blank parent id or uid becomes null here and then orEmpty at the call below,
        // so both cases reach the data source as the same empty value.
        val resolvedParentFid = getRealFid(fidOrg, parentFidOrg).takeUnless { it.isNullOrBlank() }
        val resolvedFromUid = getRealUid(fromUid, parentFromUid).takeUnless { it.isNullOrBlank() }
        val downloadUrl = channelNetworkDataSource.fetchFileDownloadUrl(
            resolvedFid,
            resolvedParentFid.orEmpty(),
            resolvedFromUid.orEmpty()
        )
        // The current time in milliseconds in the name keeps calls at different times from
        // overwriting each other's files. Nothing here deletes the file, so cleanup is left to the
        // caller.
        val stableFile = File(cacheDir, "sub_cover_${System.currentTimeMillis()}")
        channelNetworkDataSource.downloadRemoteFile(downloadUrl, stableFile)
        // The file is returned only after downloadRemoteFile has finished; any failure from either
        // network call propagates to the caller.
        return stableFile
    }

    override suspend fun uploadChannelBackground(file: File): String {
        return channelNetworkDataSource.uploadChannelBackground(file)
    }
}

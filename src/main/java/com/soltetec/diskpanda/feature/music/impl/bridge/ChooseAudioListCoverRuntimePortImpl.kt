/*
 * Serves the runtime side of the cover chooser. Plain cover operations pass straight to the
 * platform port. A FebBox image is fetched in three steps: resolve its ids, ask
 * FolderCoverNetworkDataSource for a download URL, then download that URL through the platform
 * port.
 */
package com.soltetec.diskpanda.feature.music.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.network.file.datasource.FolderCoverNetworkDataSource
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverPlatformPort
import com.soltetec.diskpanda.feature.music.api.bridge.ChooseAudioListCoverRuntimePort
import com.soltetec.diskpanda.feature.music.api.bridge.FebBoxImageDownloadParams
import java.io.File
import javax.inject.Inject

class ChooseAudioListCoverRuntimePortImpl @Inject constructor(
    private val folderCoverNetworkDataSource: FolderCoverNetworkDataSource,
    private val chooseAudioListCoverPlatformPort: ChooseAudioListCoverPlatformPort,
) : ChooseAudioListCoverRuntimePort {
    override fun getTrackCoverUrls(): List<String> = chooseAudioListCoverPlatformPort.getTrackCoverUrls()

    override suspend fun downloadImageFromUrl(url: String): File? = chooseAudioListCoverPlatformPort.downloadImageFromUrl(url)

    override suspend fun fileFromUri(uri: Uri): File? = chooseAudioListCoverPlatformPort.fileFromUri(uri)

    override fun postSelectedCoverFile(file: File) = chooseAudioListCoverPlatformPort.postSelectedCoverFile(file)

    override suspend fun downloadFebBoxImage(params: FebBoxImageDownloadParams): File? {
        val resolvedFid = params.fid.getRealFid(params.fidOrg)
        // An explicit shareFid or navFromUid wins, and the id is rebuilt from the original and
        // parent values only when that field is null.
        val resolvedShareFid = (params.shareFid ?: params.fidOrg.getRealFid(params.parentFidOrg))
        val resolvedParentFromUid = (params.navFromUid ?: params.fromUid.getRealFid(params.parentFromUid))
        // The ids go in fid, share fid, then parent from-uid order, matching the data source's
        // parameters.
        val url = folderCoverNetworkDataSource.fetchFileDownloadUrl(
            resolvedFid,
            resolvedShareFid,
            resolvedParentFromUid,
        )
        return chooseAudioListCoverPlatformPort.downloadImageFromUrl(url)
    }
}

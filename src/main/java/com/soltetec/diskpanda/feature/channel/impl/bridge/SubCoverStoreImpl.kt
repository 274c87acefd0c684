/*
 * Connects channel sub-cover work between the repository and the platform port. Downloads land in
 * the port's cache directory and come back as file URIs, and preset listings pass straight
 * through. Uploads resolve a URI to a file, compress it, upload it and remove the temporary
 * copies. Repository calls run on the IO dispatcher.
 */
package com.soltetec.diskpanda.feature.channel.impl.bridge

import android.net.Uri
import com.soltetec.diskpanda.core.data.channel.repository.ChannelSubCoverRepository
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverPlatformPort
import com.soltetec.diskpanda.feature.channel.api.bridge.SubCoverStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

internal class SubCoverStoreImpl @Inject constructor(
    private val channelSubCoverRepository: ChannelSubCoverRepository,
    private val subCoverPlatformPort: SubCoverPlatformPort,
) : SubCoverStore {

    override suspend fun downloadFebBoxFile(
        fid: String,
        fidOrg: String,
        fromUid: String,
        parentFidOrg: String,
        parentFromUid: String,
    ): Uri {
        return withContext(Dispatchers.IO) {
            Uri.fromFile(
                channelSubCoverRepository.downloadFebBoxFile(
                    fid,
                    fidOrg,
                    fromUid,
                    parentFidOrg,
                    parentFromUid,
                    subCoverPlatformPort.getCacheDir(),
                )
            )
        }
    }

    override suspend fun getPresetCovers(): List<String> = subCoverPlatformPort.getPresetCovers()

    override suspend fun uploadChannelBg(uri: Uri): String {
        return withContext(Dispatchers.IO) {
            // Resolution and compression run before the try, so if either throws, no cleanup
            // happens here.
            val file = subCoverPlatformPort.resolveUriToFile(uri)
            val compressedFile = subCoverPlatformPort.compressImage(file)
            // Cleanup runs whether the upload succeeds or throws. The files are deleted right
            // away, except a preset cover, which stays for later picks.
            try {
                // The string the repository returns becomes the result of uploadChannelBg.
                channelSubCoverRepository.uploadChannelBackground(compressedFile)
            } finally {
                // compressImage can return the source file itself, so only a distinct compressed
                // file is deleted separately.
                if (compressedFile != file) {
                    compressedFile.delete()
                }
                // This rebuilds the same cache-dir-plus-"channelBg" path the port implementation
                // fills. Comparing absolute parent paths spares any file picked from that folder.
                val presetDir = File(subCoverPlatformPort.getCacheDir(), "channelBg").absoluteFile
                if (file.absoluteFile.parentFile != presetDir) {
                    file.delete()
                }
            }
        }
    }
}

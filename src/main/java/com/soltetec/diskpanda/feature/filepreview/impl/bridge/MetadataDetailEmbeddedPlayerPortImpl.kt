/*
 * Builds the Bundle that starts an embedded video player from a file model passed as JSON. For a
 * remote file, it first looks up the parent share info on the IO dispatcher to find the real share
 * fid and uid, and falls back to the caller's ids when they are blank. It then resolves play URLs
 * through the playback port and hands everything to the bundle host port. Any exception in this
 * path is handled in getOrElse, which decides between a reduced local bundle and null.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.bridge

import android.os.Bundle
import com.soltetec.diskpanda.core.data.filelist.source.FileCommonDataSource
import com.soltetec.diskpanda.core.model.getRealFid
import com.soltetec.diskpanda.core.model.getRealUid
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerBundleHostPort
import com.soltetec.diskpanda.feature.filepreview.api.bridge.MetadataDetailEmbeddedPlayerPort
import com.soltetec.diskpanda.feature.filepreview.api.navigation.toFilePreviewModel
import com.soltetec.diskpanda.feature.playback.api.bridge.VideoPlayPlatformPort
import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class MetadataDetailEmbeddedPlayerPortImpl @Inject constructor(
    private val fileCommonDataSource: FileCommonDataSource,
    private val videoPlayPlatformPort: VideoPlayPlatformPort,
    private val embeddedPlayerBundleHostPort: MetadataDetailEmbeddedPlayerBundleHostPort,
) : MetadataDetailEmbeddedPlayerPort {

    override suspend fun resolveEmbeddedPlayerArgs(
        fileModelJson: String?,
        shareFid: String?,
        fromUid: String?,
        isLocal: Boolean,
        localPath: String?,
    ): Bundle? {
        return runCatching {
            // Null JSON is parsed as an empty string; if parsing throws, control goes to the
            // fallback below.
            val fileModel: FilePreviewModel = fileModelJson.orEmpty().toFilePreviewModel()
            // Local files skip the lookup, so they always use the caller's shareFid and fromUid.
            val fileInfo = if (isLocal) {
                null
            } else {
                withContext(Dispatchers.IO) {
                    // A failed lookup becomes null instead of throwing, so remote playback goes on
                    // with the caller's ids; a null fid is queried as "".
                    runCatching { fileCommonDataSource.getFileAndParentInfo(fileModel.fid ?: "") }.getOrNull()
                }
            }
            // getRealFid picks from fid and fid_org; if it gives null or blank, the caller's
            // shareFid is used, then "". For example, a blank lookup result with caller "abc"
            // gives "abc".
            val realShareFid = fileInfo?.let {
                getRealFid(
                    it.parentShareFileInfo?.fid,
                    it.parentShareFileInfo?.fid_org,
                )
            }.orEmpty().ifBlank { shareFid.orEmpty() }
            // Same rule for the uid: getRealUid from uid and from_uid, then the caller's fromUid,
            // then "".
            val realFromUid = fileInfo?.let {
                getRealUid(
                    it.parentShareFileInfo?.uid,
                    it.parentShareFileInfo?.from_uid,
                )
            }.orEmpty().ifBlank { fromUid.orEmpty() }
            // The pair's first and second fill the two list arguments that the fallback passes as
            // empty lists.
            val playUrls =
                videoPlayPlatformPort.resolvePlayUrls(fileModel, realShareFid, realFromUid)
            embeddedPlayerBundleHostPort.embeddedPlaybackBundle(
                fileModel,
                realShareFid,
                realFromUid,
                playUrls.first,
                playUrls.second,
                isLocal,
            )
        }.getOrElse {
            // If anything in the main path throws, a local file still gets a bundle with empty URL
            // lists and the caller's raw ids, while a remote file gets null. Parsing the JSON
            // again here can itself fail, and then the result is null.
            if (isLocal) {
                // A second runCatching keeps a repeated parse failure from escaping, so the
                // function returns null instead of throwing.
                runCatching {
                    embeddedPlayerBundleHostPort.embeddedPlaybackBundle(
                        fileModelJson.orEmpty().toFilePreviewModel(),
                        shareFid.orEmpty(),
                        fromUid.orEmpty(),
                        arrayListOf(),
                        arrayListOf(),
                        true,
                    )
                }.getOrNull()
            } else {
                null
            }
        }
    }
}

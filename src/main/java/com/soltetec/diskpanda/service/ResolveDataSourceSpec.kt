/*
 * Rewrites a player data spec's uri. When the uri string decodes to a file preview model,
 * MediaUrlUtils builds the link from the service's data sources and the tree's current music
 * files, and its download url replaces the uri. Otherwise the spec keeps its uri.
 */
package com.soltetec.diskpanda.service

import android.net.Uri
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.service.music.MediaUrlUtils
import androidx.media3.datasource.DataSpec

// field a is the spec's uri, e(...) returns a copy with another uri
internal suspend fun MusicService.resolveDataSourceSpec(dataSpec: DataSpec): DataSpec {
    // A uri that does not decode passes through unchanged, re-wrapped by withUri.
    val filePreviewModel = decodeFilePreviewModelOrNull(dataSpec.uri.toString())
        ?: return dataSpec.withUri(dataSpec.uri)
    return dataSpec.withUri(
        Uri.parse(
            MediaUrlUtils(
                filePreviewModel,
                fileCommonDataSource,
                musicListTree.musicFiles,
                musicOperationsNetworkDataSource,
                videoPlaybackNetworkDataSource,
                downloadFileRepository
            ).getUrl().download_url ?: ""
        )
    )
}

package com.soltetec.diskpanda.service

import android.net.Uri
import com.soltetec.diskpanda.model.decodeFilePreviewModelOrNull
import com.soltetec.diskpanda.service.music.MediaUrlUtils
import f6.n_2

// field a is the spec's uri, e(...) returns a copy with another uri
internal suspend fun MusicService.resolveDataSourceSpec(dataSpec: n_2): n_2 {
    // Uris that are not an encoded file preview pass through with their uri unchanged.
    val filePreviewModel = decodeFilePreviewModelOrNull(dataSpec.a.toString())
        ?: return dataSpec.e(dataSpec.a)
    // A missing download url becomes an empty uri rather than failing here.
    return dataSpec.e(
        Uri.parse(
            MediaUrlUtils(
                filePreviewModel,
                fileCommonDataSource,
                musicListTree.getMusicFiles(),
                musicOperationsNetworkDataSource,
                videoPlaybackNetworkDataSource,
                downloadFileRepository
            ).getUrl().download_url ?: ""
        )
    )
}

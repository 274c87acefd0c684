/*
 * Builds the video metadata detail bootstrap from a file model JSON string. It uses the shared
 * Gson instance to read the file name as the title and passes the JSON through unchanged.
 */
package com.soltetec.diskpanda.feature.media.impl.bridge

import com.soltetec.diskpanda.core.common.serialization.FebBoxGsonHolder
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailBootstrap
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailHostPort
import com.soltetec.diskpanda.model.FilePreviewModel
import javax.inject.Inject

class VideoMetadataDetailHostPortImpl @Inject constructor() : VideoMetadataDetailHostPort {
    /**
     * A null file_name becomes an empty title. Malformed JSON makes Gson's fromJson throw, so the
     * call fails.
     */
    override suspend fun loadBootstrap(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    ): VideoMetadataDetailBootstrap =
        VideoMetadataDetailBootstrap(
            title = FebBoxGsonHolder.instance.fromJson(fileModelJson, FilePreviewModel::class.java).file_name.orEmpty(),
            fileModelJson = fileModelJson,
        )
}

/*
 * Title and file model JSON used to start video metadata detail.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

data class VideoMetadataDetailBootstrap(
    val title: String,
    val fileModelJson: String,
)

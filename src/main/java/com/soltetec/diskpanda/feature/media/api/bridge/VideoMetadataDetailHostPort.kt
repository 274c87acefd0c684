/*
 * Host contract that suspends to build a VideoMetadataDetailBootstrap from fileModelJson, shareFid
 * and fromUid.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

interface VideoMetadataDetailHostPort {
    suspend fun loadBootstrap(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    ): VideoMetadataDetailBootstrap
}

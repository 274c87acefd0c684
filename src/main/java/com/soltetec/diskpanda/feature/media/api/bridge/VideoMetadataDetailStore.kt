/*
 * Store contract with the same suspending bootstrap load as the host port.
 */
package com.soltetec.diskpanda.feature.media.api.bridge

interface VideoMetadataDetailStore {
    suspend fun loadBootstrap(
        fileModelJson: String,
        shareFid: String,
        fromUid: String,
    ): VideoMetadataDetailBootstrap
}

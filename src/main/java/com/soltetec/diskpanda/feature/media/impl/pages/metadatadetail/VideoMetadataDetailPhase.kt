/*
 * Models the three states of the metadata detail page: loading, loaded content with share context,
 * or failure.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail

sealed interface VideoMetadataDetailPhase {
    data object Loading : VideoMetadataDetailPhase
    data class Content(
        val title: String,
        val fileModelJson: String,
        val shareFid: String,
        val fromUid: String,
        val parentReadOnly: Int,
    ) : VideoMetadataDetailPhase

    /**
     * The message may be empty when the failure carried none.
     */
    data class Error(val message: String) : VideoMetadataDetailPhase
}

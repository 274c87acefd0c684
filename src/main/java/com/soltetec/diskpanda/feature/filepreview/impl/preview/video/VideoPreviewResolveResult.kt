/*
 * Holds the chosen phase plus the share fid and from-uid, empty when unresolved.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.preview.video

internal data class VideoPreviewResolveResult(
    val phase: VideoPreviewPhase,
    val shareFid: String,
    val fromUid: String,
)

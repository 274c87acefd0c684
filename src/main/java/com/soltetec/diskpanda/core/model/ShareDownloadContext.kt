/*
 * Pairs a shared file's fid with the uid it came from.
 */
package com.soltetec.diskpanda.core.model

data class ShareDownloadContext(
    val shareFid: String,
    val fromUid: String
)

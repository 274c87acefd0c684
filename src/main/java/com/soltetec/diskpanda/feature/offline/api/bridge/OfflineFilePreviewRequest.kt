/*
 * Identifies an offline file to preview; ossFid and thumb may be null.
 */
package com.soltetec.diskpanda.feature.offline.api.bridge

data class OfflineFilePreviewRequest(
    val fid: String,
    val parentPath: String,
    val fileName: String,
    val ossFid: String?,
    val thumb: String?,
)

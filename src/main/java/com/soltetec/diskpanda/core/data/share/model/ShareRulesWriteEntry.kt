/*
 * Carries the same five share flags as ShareRulesEntry, typed as Int.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareRulesWriteEntry(
    val allowCopy: Int,
    val allowDelete: Int,
    val allowDownload: Int,
    val allowComment: Int,
    val hideLocation: Int,
)

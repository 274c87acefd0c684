/*
 * Holds five share permission switches as booleans; data class equality compares all five.
 */
package com.soltetec.diskpanda.core.data.share.model

data class ShareRulesEntry(
    val allowCopy: Boolean,
    val allowDelete: Boolean,
    val allowDownload: Boolean,
    val allowComment: Boolean,
    val hideLocation: Boolean,
)

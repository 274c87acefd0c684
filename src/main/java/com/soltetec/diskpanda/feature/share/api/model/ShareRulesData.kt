/*
 * Share permission switches held as Booleans, all false by default, which ShareRulesStore saves
 * back as Int flags.
 */
package com.soltetec.diskpanda.feature.share.api.model

data class ShareRulesData(
    val allowCopy: Boolean = false,
    val allowDelete: Boolean = false,
    val allowDownload: Boolean = false,
    val allowComment: Boolean = false,
    val hideLocation: Boolean = false,
)

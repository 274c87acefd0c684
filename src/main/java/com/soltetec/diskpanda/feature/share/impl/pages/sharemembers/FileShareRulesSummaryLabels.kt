/*
 * Holds ten display strings: an allowed and a disallowed wording for each of five share rules
 * (copy, delete, download, comment, location).
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharemembers

data class FileShareRulesSummaryLabels(
    val allowCopy: String,
    val noAllowCopy: String,
    val allowDelete: String,
    val noAllowDelete: String,
    val allowDownload: String,
    val noAllowDownload: String,
    val allowComment: String,
    val noAllowComment: String,
    val allowLocation: String,
    val noAllowLocation: String,
)

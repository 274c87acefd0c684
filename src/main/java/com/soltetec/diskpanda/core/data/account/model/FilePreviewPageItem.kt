/*
 * Holds one page item as a single raw string, produced by FilePreviewPageItemEncoder.
 */
package com.soltetec.diskpanda.core.data.account.model

data class FilePreviewPageItem(
    val rawJson: String
)

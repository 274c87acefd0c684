/*
 * Carries a file preview page's input as a single raw JSON string.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

data class FilePreviewPagePayload(
    val rawJson: String
)

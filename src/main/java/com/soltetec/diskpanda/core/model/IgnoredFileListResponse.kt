/*
 * Wraps an optional list of file preview entries, which is null when absent.
 */
package com.soltetec.diskpanda.core.model

data class IgnoredFileListResponse(
    val list: List<FilePreviewEntry>? = null,
) {
}

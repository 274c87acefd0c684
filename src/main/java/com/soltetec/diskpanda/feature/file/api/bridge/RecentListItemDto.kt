/*
 * Models the recent-files list as a sealed mix of header rows and file rows, each carrying a
 * timeFormat label.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

sealed interface RecentListItemDto {
    data class Header(val timeFormat: String) : RecentListItemDto

    data class FileEntry(
        val timeFormat: String,
        val item: FileItemDto,
    ) : RecentListItemDto
}

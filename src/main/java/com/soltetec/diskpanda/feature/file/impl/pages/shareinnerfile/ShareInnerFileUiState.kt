/*
 * Holds the parsed file, its formatted update time and the description chosen for the
 * share-inner-file page.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.shareinnerfile

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

data class ShareInnerFileUiState(
    val fileItem: FileItemDto,
    val updateTimeText: String,
    val description: ShareInnerFileDescription,
)

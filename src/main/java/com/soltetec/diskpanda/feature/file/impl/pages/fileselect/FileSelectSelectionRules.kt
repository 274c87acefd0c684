/*
 * Filters and checks file items for selection: directories qualify only when selectDirEnable is
 * true, and plain files always qualify.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.fileselect

import com.soltetec.diskpanda.feature.file.api.model.FileItemDto

internal object FileSelectSelectionRules {

    /**
     * Applies canToggleSelection to each item and keeps the input order; an empty list returns
     * empty.
     */
    fun filesForDelivery(
        files: List<FileItemDto>,
        selectDirEnable: Boolean
    ): List<FileItemDto> = files.filter { file -> canToggleSelection(file, selectDirEnable) }

    fun canToggleSelection(item: FileItemDto, selectDirEnable: Boolean): Boolean =
        selectDirEnable || !item.isDir
}

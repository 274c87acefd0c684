/*
 * Contract for turning FilePreviewEntry values into FilePreviewPageItem wrappers, singly or as
 * lists.
 */
package com.soltetec.diskpanda.core.data.account.model

import com.soltetec.diskpanda.core.model.FilePreviewEntry

interface FilePreviewPageItemEncoder {
    fun encode(entry: FilePreviewEntry): FilePreviewPageItem
    fun encodeList(entries: List<FilePreviewEntry>): List<FilePreviewPageItem>
    /**
     * Takes and returns the same types as encodeList.
     */
    fun encodeListWithFormat(entries: List<FilePreviewEntry>): List<FilePreviewPageItem>
}

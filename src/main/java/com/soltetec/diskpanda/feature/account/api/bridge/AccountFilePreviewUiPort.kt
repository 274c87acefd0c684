/*
 * Maps one preview page payload to the item type of each list: clean folder, shared link, recycle
 * bin or ignored file. Each method takes the same payload type and returns a different item, so
 * the caller chooses the mapper that fits its list.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountFilePreviewUiPort {
    fun mapCleanFolderFile(payload: FilePreviewPagePayload): AccountCleanFolderFileItem
    fun mapSharedLinkFile(payload: FilePreviewPagePayload): AccountSharedLinkFileItem
    fun mapRecycleBinFile(payload: FilePreviewPagePayload): AccountRecycleBinItem
    fun mapIgnoredFile(payload: FilePreviewPagePayload): AccountIgnoredFileItem
}

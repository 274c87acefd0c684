/*
 * Maps a preview payload to a hidden file item; a null result must be handled.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountHideFileUiPort {
    fun mapHideFile(payload: FilePreviewPagePayload): AccountHideFileItem?
}

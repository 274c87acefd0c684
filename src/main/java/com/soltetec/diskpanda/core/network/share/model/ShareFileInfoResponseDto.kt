/*
 * Wraps one optional file preview, which defaults to null when not supplied.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareFileInfoResponseDto(
    val file: ShareDialogFilePreviewNetworkDto? = null
)

/*
 * Carries one nullable qrcode string, defaulting to null when absent.
 */
package com.soltetec.diskpanda.core.network.auth.model

data class TvQrCodeCreateDto(
    val qrcode: String? = null,
)

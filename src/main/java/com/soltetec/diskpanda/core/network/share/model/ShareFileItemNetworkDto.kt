/*
 * Holds a file id, name and two thumbnail strings, all nullable and null by default.
 */
package com.soltetec.diskpanda.core.network.share.model

data class ShareFileItemNetworkDto(
    val fid: String? = null,
    val file_name: String? = null,
    val thumb: String? = null,
    val thumb_big: String? = null
)

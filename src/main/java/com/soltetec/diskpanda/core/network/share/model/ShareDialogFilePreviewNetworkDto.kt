/*
 * Plain data holder for a file's ids, name, owner ids and two integer fields.
 */
package com.soltetec.diskpanda.core.network.share.model

/**
 * Every property has a default, so a no-argument instance is valid.
 */
data class ShareDialogFilePreviewNetworkDto(
    val fid: String? = null,
    val fid_org: String? = null,
    val is_shared: Int = 0,
    val file_name: String? = null,
    val from_uid: String? = null,
    val uid: String? = null,
    val read_only: Int = 0
)

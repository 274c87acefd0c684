/*
 * Carries one shared file's preview data; its strings default to null and both integer flags to 0.
 */
package com.soltetec.diskpanda.feature.share.impl.bridge

data class ShareFilePreviewJson(
    val fid: String? = null,
    val fid_org: String? = null,
    val from_uid: String? = null,
    val is_shared: Int = 0,
    val read_only: Int = 0,
    val uid: String? = null,
    val file_name: String? = null,
)

/*
 * Holds optional strings, while numeric fields default to zero, so an unset number cannot be told
 * apart from zero.
 */
package com.soltetec.diskpanda.core.model

data class ShareQueryMeta(
    val type: Int = 0,
    val key: String? = null,
    val fid: String? = null,
    val add_time: Long = 0,
    val expire: Long = 0,
    val file_name: String? = null,
    val owner_uid: String? = null,
)

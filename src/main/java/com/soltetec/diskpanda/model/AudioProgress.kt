/*
 * Pairs two nullable string ids with two integer counts that default to zero.
 */
package com.soltetec.diskpanda.model

data class AudioProgress(
    val music_list_fid: String? = null,
    val music_id: String? = null,
    val seconds: Int = 0,
    val runtime: Int = 0
)

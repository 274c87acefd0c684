/*
 * Holds one home directory entry; addTime defaults to 0 and enable to 1.
 */
package com.soltetec.diskpanda.feature.home.api.bridge

data class HomeDirectoryDto(
    val id: String,
    val uid: String,
    val fid: String,
    val fileName: String,
    val addTime: Long = 0L,
    val enable: Int = 1,
)

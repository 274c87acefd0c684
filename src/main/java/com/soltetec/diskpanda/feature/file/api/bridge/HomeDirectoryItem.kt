/*
 * Holds one home directory entry, with enable stored as an Int flag and addTime as a Long.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class HomeDirectoryItem(
    val id: String,
    val uid: String,
    val fid: String,
    val fileName: String,
    val addTime: Long,
    val enable: Int,
)

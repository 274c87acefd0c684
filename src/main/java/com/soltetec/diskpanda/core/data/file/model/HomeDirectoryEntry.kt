/*
 * Immutable record of one home-directory entry: identifiers, file name, add time, enable value.
 */
package com.soltetec.diskpanda.core.data.file.model

data class HomeDirectoryEntry(
    val id: String,
    val uid: String,
    val fid: String,
    val fileName: String,
    val addTime: Long,
    val enable: Int,
)

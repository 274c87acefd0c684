/*
 * Immutable value for one file or folder entry, with equality and copy generated from its five
 * fields.
 */
package com.soltetec.diskpanda.core.data.share.model

data class OpenShareFileEntry(
    val fid: String,
    val fileName: String,
    val isDir: Boolean,
    val addTimeSeconds: Long,
    val thumb: String,
)

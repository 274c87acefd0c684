/*
 * Holds one shared entry's id, name, folder flag, add-time label and thumbnail.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

data class OpenShareFileItem(
    val fid: String,
    val fileName: String,
    val isDir: Boolean,
    val addTimeLabel: String,
    val thumb: String,
)

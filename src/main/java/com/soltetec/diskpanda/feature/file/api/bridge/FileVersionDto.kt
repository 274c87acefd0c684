/*
 * Describes one version of a file, with preformatted size and time strings, the user tied to it,
 * and a raw Long timestamp.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

data class FileVersionDto(
    val id: String,
    val version: String,
    val sizeStr: String,
    val updateTimeStr: String,
    val isCurrent: Boolean,
    val versionJson: String,
    val uid: String,
    val username: String,
    val avatar: String,
    val desc: String,
    val fileName: String,
    val dateline: Long
)

/*
 * Describes a file or directory for display, using preformatted text for the name, size and
 * thumbnail, plus a file count.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class CreateFebTransferFileSummary(
    val filenameDesc: String,
    val filename: String,
    val fileSize: String,
    val thumb: String,
    val dir: Boolean,
    val fileNum: Int,
)

/*
 * Holds one selected file or folder: id, name, byte size and thumbnail.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class CreateFebTransferSelectedFile(
    val fid: String,
    val fileName: String,
    val fileSize: Long,
    val thumb: String,
    val isDir: Boolean,
)

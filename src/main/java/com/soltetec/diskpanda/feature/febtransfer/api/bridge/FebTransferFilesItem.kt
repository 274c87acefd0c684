/*
 * One listed file or folder, with its time and size already held as display text.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferFilesItem(
    val fid: String,
    val fileName: String,
    val thumb: String,
    val timeText: String,
    val sizeText: String,
    val isDir: Boolean,
)

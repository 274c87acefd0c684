/*
 * Carries the display data for one transfer row. Time and size arrive as preformatted strings, and
 * the file and save counts as integers.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

data class FebTransferListItem(
    val id: String,
    val thumb: String,
    val filenameDesc: String,
    val fileName: String,
    val time: String,
    val fileSize: String,
    val fileNum: Int,
    val saveNum: Int,
    val dir: Boolean,
)

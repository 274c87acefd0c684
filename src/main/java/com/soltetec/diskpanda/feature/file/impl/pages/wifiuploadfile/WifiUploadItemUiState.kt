/*
 * Holds one upload row: its name, path, byte counts and numeric status.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.wifiuploadfile

data class WifiUploadItemUiState(
    val fileName: String,
    val path: String,
    val currSize: Long,
    val perSecondSize: Long,
    val status: Int
)

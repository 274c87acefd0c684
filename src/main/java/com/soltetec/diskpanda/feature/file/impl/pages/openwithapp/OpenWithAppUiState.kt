/*
 * Closed set of open-with-app screen states: Loading, Error with a message, or Downloading with
 * progress counters, size strings, status, completion flag and local file location.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.openwithapp

sealed interface OpenWithAppUiState {
    data object Loading : OpenWithAppUiState
    data class Error(val msg: String) : OpenWithAppUiState
    data class Downloading(
        val progress: Long,
        val maxProgress: Long,
        val downloadSize: String,
        val fileSize: String,
        val status: Int,
        val isComplete: Boolean,
        val localPath: String,
        val fileName: String,
    ) : OpenWithAppUiState
}

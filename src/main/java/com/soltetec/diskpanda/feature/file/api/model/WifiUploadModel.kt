package com.soltetec.diskpanda.feature.file.api.model

data class WifiUploadModel(
    val fileName: String,
    val path: String,
    val currSize: Long,
    val perSSize: Long,
    val status: Int,
) {
    /**
     * Status codes stored in status; values run from READY to FAILED.
     */
    companion object {
        const val READY = 1
        const val UPLOADING = 2
        const val COMPLETE = 3
        const val FAILED = 4
    }
}

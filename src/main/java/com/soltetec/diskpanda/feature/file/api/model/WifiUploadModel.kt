/*
 * Mutable per-file upload record holding size counters and a status that starts at READY.
 */
package com.soltetec.diskpanda.feature.file.api.model

data class WifiUploadModel(
    var fileName: String = "",
    var path: String = "",
    var currSize: Long = 0,
    var perSSize: Long = 0,
    var status: Int = READY,
) {
    /**
     * These are plain Int constants, so status also accepts values outside this set.
     */
    companion object {
        const val READY = 1
        const val UPLOADING = 2
        const val COMPLETE = 3
        const val FAILED = 4
    }
}

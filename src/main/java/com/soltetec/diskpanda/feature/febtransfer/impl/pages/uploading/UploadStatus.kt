/*
 * Models one upload's state as a closed set of cases, each carrying uploaded bytes, total bytes
 * and progress, so callers can read those without matching the case.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.pages.uploading

/**
 * Previews pass progress as a fraction, such as 0.1 for 1048576 of 10485760 bytes.
 */
sealed class UploadStatus(open val uploadSize: Long, open val totalSize: Long, open val progress: Float) {
    data class Waiting(override val uploadSize: Long, override val totalSize: Long, override val progress: Float) : UploadStatus(uploadSize, totalSize, progress)
    /**
     * Only this case carries speed, as preformatted text such as 1.2 MB/s.
     */
    data class Uploading(override val uploadSize: Long, override val totalSize: Long, override val progress: Float, val speed: String) : UploadStatus(uploadSize, totalSize, progress)
    data class Pause(override val uploadSize: Long, override val totalSize: Long, override val progress: Float) : UploadStatus(uploadSize, totalSize, progress)
    data class Error(override val uploadSize: Long, override val totalSize: Long, override val progress: Float, val msg: String) : UploadStatus(uploadSize, totalSize, progress)
    data class Loading(override val uploadSize: Long, override val totalSize: Long, override val progress: Float) : UploadStatus(uploadSize, totalSize, progress)
}

/*
 * Models an upload's local state as a sealed hierarchy of five data classes, each overriding the
 * shared uploadSize, totalSize and progress, so a when over it can be exhaustive without an else
 * branch.
 */
package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/**
 * The base properties are open so each subclass can redeclare them as data-class constructor
 * fields, which brings them into equals and copy; Error adds msg and Uploading adds speed.
 */
sealed class UploadStatusDto(
    open val uploadSize: Long,
    open val totalSize: Long,
    open val progress: Float,
) {
    // 本地状态：Loading - 加载中
    data class Loading(
        override val uploadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
    ) : UploadStatusDto(uploadSize, totalSize, progress)

    // 本地状态：Error - 失败
    data class Error(
        override val uploadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
        val msg: String,
    ) : UploadStatusDto(uploadSize, totalSize, progress)

    // 本地状态：Pause - 暂停
    data class Pause(
        override val uploadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
    ) : UploadStatusDto(uploadSize, totalSize, progress)

    // 本地状态：Uploading - 上传中
    data class Uploading(
        override val uploadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
        val speed: String,
    ) : UploadStatusDto(uploadSize, totalSize, progress)

    // 本地状态：Waiting - 等待中
    data class Waiting(
        override val uploadSize: Long,
        override val totalSize: Long,
        override val progress: Float,
    ) : UploadStatusDto(uploadSize, totalSize, progress)
}

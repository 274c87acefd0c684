package com.soltetec.diskpanda.feature.file.api.bridge

/**
 * One event of a file sent to the phone over Wi-Fi, in the order Start, Progress..., then
 * Complete or Failed; path identifies the file across the events.
 */
sealed interface WifiUploadEvent {
    data class Start(val fileName: String, val path: String) : WifiUploadEvent
    data class Progress(val currSize: Long, val size: Long, val perSSize: Long, val path: String) : WifiUploadEvent
    data class Complete(val path: String, val size: Long) : WifiUploadEvent
    data class Failed(val fileName: String, val path: String) : WifiUploadEvent
}

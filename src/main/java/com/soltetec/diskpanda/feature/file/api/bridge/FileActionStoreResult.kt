/*
 * Models three outcomes of a file-action store call: an error message, plain success, or an image
 * URL to preview.
 */
package com.soltetec.diskpanda.feature.file.api.bridge

sealed interface FileActionStoreResult {
    data class Error(val msg: String) : FileActionStoreResult
    data object Success : FileActionStoreResult
    data class PreviewImage(val url: String) : FileActionStoreResult
}

package com.soltetec.diskpanda.core.archive.remotezip

/**
 * Reads part of a remote file, as a remote zip reader needs it: [length] bytes starting at
 * [startIndex] of the file at [url].
 */
interface RangeDownloadPort {
    fun downloadBytesRange(url: String, startIndex: Long, length: Long): ByteArray
}

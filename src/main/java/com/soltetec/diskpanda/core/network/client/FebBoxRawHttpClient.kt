/*
 * Plain HTTP access by URL: text fetch, download to a file or into memory, and byte-range reads.
 */
package com.soltetec.diskpanda.core.network.client

import java.io.File

interface FebBoxRawHttpClient {
    suspend fun getText(url: String): String
    suspend fun downloadToFile(url: String, destination: File)
    suspend fun downloadBytes(url: String): ByteArray
    suspend fun downloadBytesRange(url: String, startIndex: Long, length: Long): ByteArray
}

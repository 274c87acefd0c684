/*
 * Bridges the suspending raw HTTP client to the blocking range-download interface used for remote
 * zip reading.
 */
package com.soltetec.diskpanda.di

import com.soltetec.diskpanda.core.archive.remotezip.RangeDownloadPort
import com.soltetec.diskpanda.core.network.client.FebBoxRawHttpClient
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking

@Singleton
class AppRangeDownloadPort @Inject constructor(
    private val rawHttpClient: FebBoxRawHttpClient
) : RangeDownloadPort {

    /**
     * runBlocking holds the calling thread until the suspending download returns the full byte
     * array.
     */
    override fun downloadBytesRange(url: String, startIndex: Long, length: Long): ByteArray =
        runBlocking { rawHttpClient.downloadBytesRange(url, startIndex, length) }
}

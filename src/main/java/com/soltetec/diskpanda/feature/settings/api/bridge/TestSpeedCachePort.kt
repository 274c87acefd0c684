/*
 * Speed-test cache files, one per server id: prepare a File, stream a response body into it, then
 * delete one file or all of them.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import java.io.File
import java.io.InputStream

interface TestSpeedCachePort {

    fun ensureCacheDirectoryExists()

    fun deleteAllCacheFiles()

    fun deleteCacheFile(serverId: Int)

    fun prepareCacheFile(serverId: Int): File

    fun writeResponseBodyToFile(
        file: File,
        inputStream: InputStream,
    )
}

/*
 * Merges the TestSpeedCachePort and TestSpeedLocationPort members with matching signatures, and
 * adds a saved server group id kept as a string.
 */
package com.soltetec.diskpanda.feature.settings.api.bridge

import java.io.File
import java.io.InputStream

/**
 * It extends neither port, so an implementation cannot be passed where one of them is expected.
 */
interface TestSpeedRuntimePort {

    fun getSavedServerGroupId(): String

    fun saveServerGroupId(groupId: String)

    fun ensureCacheDirectoryExists()

    fun deleteAllCacheFiles()

    fun deleteCacheFile(serverId: Int)

    fun prepareCacheFile(serverId: Int): File

    fun writeResponseBodyToFile(
        file: File,
        inputStream: InputStream,
    )

    fun registerLocationUpdates(
        onGpsLocation: (location: Any) -> Unit,
    )

    fun unregisterLocationUpdates()
}

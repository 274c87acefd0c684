/*
 * Implements the speed-test runtime port by pure delegation and holds no state of its own. Cache
 * directory and file operations go to TestSpeedCachePort, GPS location registration goes to
 * TestSpeedLocationPort, and the server group id is read from and saved to NetworkGroupIdStore.
 */
package com.soltetec.diskpanda.feature.settings.impl.bridge

import com.soltetec.diskpanda.core.data.session.NetworkGroupIdStore
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedCachePort
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedLocationPort
import com.soltetec.diskpanda.feature.settings.api.bridge.TestSpeedRuntimePort
import java.io.File
import java.io.InputStream
import javax.inject.Inject

class TestSpeedRuntimePortImpl @Inject constructor(
    private val networkGroupIdStore: NetworkGroupIdStore,
    private val testSpeedCachePort: TestSpeedCachePort,
    private val testSpeedLocationPort: TestSpeedLocationPort
) : TestSpeedRuntimePort {
    override fun deleteAllCacheFiles() = testSpeedCachePort.deleteAllCacheFiles()

    override fun deleteCacheFile(serverId: Int) = testSpeedCachePort.deleteCacheFile(serverId)

    override fun ensureCacheDirectoryExists() = testSpeedCachePort.ensureCacheDirectoryExists()

    /**
     * Reads and writes of the group id both go through networkGroupIdStore.
     */
    override fun getSavedServerGroupId(): String = networkGroupIdStore.getGroupId()

    override fun prepareCacheFile(serverId: Int): File = testSpeedCachePort.prepareCacheFile(serverId)

    /**
     * The callback is typed Any and is forwarded unchanged, so any casting of the location value
     * is up to the caller.
     */
    override fun registerLocationUpdates(onGpsLocation: (Any) -> Unit) =
        testSpeedLocationPort.registerLocationUpdates(onGpsLocation)

    override fun saveServerGroupId(groupId: String) {
        networkGroupIdStore.saveGroupId(groupId)
    }

    override fun unregisterLocationUpdates() = testSpeedLocationPort.unregisterLocationUpdates()

    /**
     * Streams the body into the given file through the cache port. DownloadResponseCallback calls
     * this while the response is still open inside its use block.
     */
    override fun writeResponseBodyToFile(file: File, inputStream: InputStream) {
        testSpeedCachePort.writeResponseBodyToFile(file, inputStream)
    }
}

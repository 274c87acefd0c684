/*
 * Implements HomeTabStore by forwarding every property and method to the injected HomeTabHostPort,
 * with no logic or state of its own. Suspend methods stay suspend and run in the caller's
 * coroutine, and refreshHomeCache passes its force flag through unchanged. The exposed properties
 * and the functions that act on them, such as topInfo and hideTopInfo, belong to the same host
 * port.
 */
package com.soltetec.diskpanda.feature.home.impl.bridge

import com.soltetec.diskpanda.feature.home.api.bridge.HomeDirectoryDto
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabHostPort
import com.soltetec.diskpanda.feature.home.api.bridge.HomeTabStore
import javax.inject.Inject

class HomeTabStoreImpl @Inject constructor(
    private val hostPort: HomeTabHostPort
)  : HomeTabStore {

    override fun observeCacheSession() = hostPort.observeCacheSession()

    /**
     * These val initializers read the host port's values once, at construction; if the host port
     * later returns a different object, this store keeps the first one.
     */
    override val pager = hostPort.pager

    override val transfer = hostPort.transfer

    override val showTrafficFlow = hostPort.showTrafficFlow

    override val hideNotification = hostPort.hideNotification

    override val topInfo = hostPort.topInfo

    override val homeRefreshUiState = hostPort.homeRefreshUiState


    /**
     * This function shares its name with the hideNotification property above; Kotlin tells them
     * apart by call syntax.
     */
    override fun hideNotification(): Unit =  hostPort.hideNotification()

    override fun hideTopInfo() {
        hostPort.hideTopInfo()
    }

    override fun hideSpeedLimit() {
        hostPort.hideSpeedLimit()
    }

    override fun showLoadFailed(message: String?) {
        hostPort.showLoadFailed(message)
    }

    override fun consumeHomeRefreshWarning(): String?  = hostPort.consumeHomeRefreshWarning()

    override suspend fun getTrafficFlow() = hostPort.getTrafficFlow()

    override suspend fun refreshPlaybackSections()  = hostPort.refreshPlaybackSections()
    override suspend fun refreshHomeCache(force: Boolean) = hostPort.refreshHomeCache(force)
    override suspend fun refreshDirectories() = hostPort.refreshDirectories()
    override suspend fun loadTopInfoConfig() = hostPort.loadTopInfoConfig()
    override suspend fun resolveFileParent(fid: String) = hostPort.resolveFileParent(fid)
    override suspend fun deleteDirectory(
        directory: HomeDirectoryDto,
    ) = hostPort.deleteDirectory(directory)

    override suspend fun moveToTop(id: String) = hostPort.moveToTop(id)
}

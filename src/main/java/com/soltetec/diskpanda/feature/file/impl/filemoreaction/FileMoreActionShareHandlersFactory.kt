/*
 * Builds FileMoreActionShareHandlers for a given handler context. Constructor injection supplies
 * the data sources, router and platform ports, so callers only provide the per-menu context.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.network.file.datasource.AddFileDialogNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionFallbackNavigatePlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import com.soltetec.diskpanda.feature.file.api.bridge.ShareInnerFileRouterPort
import javax.inject.Inject

class FileMoreActionShareHandlersFactory @Inject constructor(
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val addFileDialogNetworkDataSource: AddFileDialogNetworkDataSource,
    private val shareInnerFileRouterPort: ShareInnerFileRouterPort,
    private val fileMoreActionPlatformPort: FileMoreActionPlatformPort,
    private val fallbackNavigatePort: FileMoreActionFallbackNavigatePlatformPort,
) {
    /**
     * Each call returns a new handler bound to ctx. Every handler from this factory receives the
     * same injected instances, with fileMoreActionPlatformPort passed in as platformPort.
     */
    fun create(ctx: FileMoreActionHandlerContext): FileMoreActionShareHandlers =
        FileMoreActionShareHandlers(
            ctx = ctx,
            shareNetworkDataSource = shareNetworkDataSource,
            addFileDialogNetworkDataSource = addFileDialogNetworkDataSource,
            shareInnerFileRouterPort = shareInnerFileRouterPort,
            platformPort = fileMoreActionPlatformPort,
            fallbackNavigatePort = fallbackNavigatePort,
        )
}

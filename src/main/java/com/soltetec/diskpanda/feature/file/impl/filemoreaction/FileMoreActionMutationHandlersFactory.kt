/*
 * Builds FileMoreActionMutationHandlers objects for a given handler context, passing along the
 * network data sources, platform port and file list cache store that dependency injection supplies
 * to this factory.
 */
package com.soltetec.diskpanda.feature.file.impl.filemoreaction

import com.soltetec.diskpanda.core.data.filelist.cache.FileListCacheMutationStore
import com.soltetec.diskpanda.core.network.file.datasource.FileOperationsNetworkDataSource
import com.soltetec.diskpanda.core.network.share.datasource.ShareNetworkDataSource
import com.soltetec.diskpanda.feature.file.api.bridge.FileMoreActionPlatformPort
import javax.inject.Inject

class FileMoreActionMutationHandlersFactory @Inject constructor(
    private val fileOperationsNetworkDataSource: FileOperationsNetworkDataSource,
    private val shareNetworkDataSource: ShareNetworkDataSource,
    private val fileMoreActionPlatformPort: FileMoreActionPlatformPort,
    private val fileListCacheMutationStore: FileListCacheMutationStore
) {
    /**
     * Returns a new instance on each call. Only ctx differs between calls, while every result gets
     * the same four dependencies.
     */
    fun create(ctx: FileMoreActionHandlerContext): FileMoreActionMutationHandlers {
        return FileMoreActionMutationHandlers(
            ctx = ctx,
            fileOperationsNetworkDataSource = fileOperationsNetworkDataSource,
            shareNetworkDataSource = shareNetworkDataSource,
            platformPort = fileMoreActionPlatformPort,
            fileListCacheMutationStore = fileListCacheMutationStore
        )
    }
}

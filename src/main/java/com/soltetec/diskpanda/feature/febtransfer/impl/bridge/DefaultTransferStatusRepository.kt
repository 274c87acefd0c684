/*
 * Merges upload and download counts from the platform port with a cloud download count polled from
 * the network data source into one boolean that is true while any transfer is active. Collection
 * starts in init on the repository's own scope, so the state is live from construction. It reads
 * false until all three sources have emitted.
 */
package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.core.data.transfer.TransferStatusRepository
import com.soltetec.diskpanda.core.network.transfer.datasource.FebTransferNetworkDataSource
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.TransferStatusPlatformPort
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * [TransferStatusRepository] 的标准实现：合并上传中、下载中与云端下载中的任务数量。
 */
class DefaultTransferStatusRepository @Inject constructor(
    private val febTransferNetworkDataSource: FebTransferNetworkDataSource,
    private val transferStatusPlatformPort: TransferStatusPlatformPort,
) : TransferStatusRepository {

    /**
     * SupervisorJob keeps a failure in one child from cancelling the whole scope.
     */
    private val repositoryScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val transfer = MutableStateFlow(false)

    init {
        repositoryScope.launch {
            // combine emits only after each source has emitted once. For example, uploading 2,
            // downloading null and active 0 gives 2 > 0, which is true.
            combine(
                transferStatusPlatformPort.uploadingCountFlow(),
                transferStatusPlatformPort.downloadingCountFlow(),
                flow {
                    // The cloud count is fetched when the repository is created and again every
                    // 10 seconds, as cloud tasks start and finish on the server.
                    while (true) {
                        emit(
                            withContext(Dispatchers.IO) {
                                // A failed or null fetch counts as zero cloud tasks, so a network
                                // error does not end the polling loop.
                                try {
                                    febTransferNetworkDataSource.fetchActiveCloudDownloadingCount() ?: 0
                                } catch (_: Exception) {
                                    0
                                }
                            },
                        )
                        delay(10_000)
                    }
                },
            ) { uploading, downloading, active ->
                ((uploading ?: 0) + (downloading ?: 0) + active) > 0L
            }.collectLatest { transfer.value = it }
        }
    }

    /**
     * Exposed as a read-only Flow. The backing StateFlow skips repeated equal values.
     */
    override val transferStatus: Flow<Boolean>
        get() = transfer
}

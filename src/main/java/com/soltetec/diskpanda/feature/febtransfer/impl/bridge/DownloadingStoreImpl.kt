package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingStore
import javax.inject.Inject

/**
 * [DownloadingStore] = [DownloadingHostPort]（组合委托实现）。
 */
class DownloadingStoreImpl @Inject constructor(
    hostPort: DownloadingHostPort,
) : DownloadingStore by hostPort

package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingHostPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingStore

/**
 * [DownloadingStore] = [DownloadingHostPort]（组合委托实现）。
 */
class DownloadingStoreImpl(
    hostPort: DownloadingHostPort,
) : DownloadingStore by hostPort

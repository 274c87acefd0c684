package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingHostPort

/**
 * [DownloadingHostPort] = [DownloadServiceCoordinatorPort]（组合委托实现）。
 */
class DownloadingHostPortImpl(
    coordinator: DownloadServiceCoordinatorPort,
) : DownloadingHostPort, DownloadServiceCoordinatorPort by coordinator

package com.soltetec.diskpanda.feature.febtransfer.impl.bridge

import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadServiceCoordinatorPort
import com.soltetec.diskpanda.feature.febtransfer.api.bridge.DownloadingHostPort
import javax.inject.Inject

/**
 * [DownloadingHostPort] = [DownloadServiceCoordinatorPort]（组合委托实现）。
 */
class DownloadingHostPortImpl @Inject constructor(
    coordinator: DownloadServiceCoordinatorPort,
) : DownloadingHostPort, DownloadServiceCoordinatorPort by coordinator

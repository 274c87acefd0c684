/*
 * Defines one suspending call that reports a client error given the device model, platform, error
 * text and device name.
 */
package com.soltetec.diskpanda.core.network.diagnostics.datasource

/**
 * 向 FebBox client 上报设备错误信息。
 */
internal interface ErrorReportNetworkDataSource {
    suspend fun reportClientError(
        deviceModel: String,
        platform: String,
        error: String,
        deviceName: String
    )
}

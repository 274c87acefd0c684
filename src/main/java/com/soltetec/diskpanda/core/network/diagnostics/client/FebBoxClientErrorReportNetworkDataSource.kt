/*
 * Reports a client-side error by sending the device model, platform, error text and device name as
 * a mutation under the "error_report" module through the shared network client.
 */
package com.soltetec.diskpanda.core.network.diagnostics.client

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.diagnostics.datasource.ErrorReportNetworkDataSource
import javax.inject.Inject

internal class FebBoxClientErrorReportNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient
) : ErrorReportNetworkDataSource {
    override suspend fun reportClientError(
        deviceModel: String,
        platform: String,
        error: String,
        deviceName: String
    ) {
        // Nothing is returned, so any exception thrown by requestMutation reaches the caller
        // unchanged.
        networkClient.requestMutation(
            "error_report",
            mapOf(
                "device_model" to deviceModel,
                "platform" to platform,
                "error" to error,
                "device_name" to deviceName
            )
        )
    }
}

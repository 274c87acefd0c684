/*
 * Enables network wire verification exactly when FebBoxBuildInfo reports a debug build, so a
 * non-debug build gets false.
 */
package com.soltetec.diskpanda.core.network.client

import com.soltetec.diskpanda.core.common.runtime.FebBoxBuildInfo
import javax.inject.Inject

class FebBoxBuildInfoWireVerifyGate @Inject constructor(
    private val buildInfo: FebBoxBuildInfo
) : FebBoxNetworkWireVerifyGate {
    override fun isEnabled(): Boolean = buildInfo.isDebug
}

package com.soltetec.diskpanda.core.network.client

/**
 * Tells whether wire-format verification is enabled.
 */
interface FebBoxNetworkWireVerifyGate {
    /**
     * Gate for wire-format verification; implementations decide when it is on.
     */
    fun isEnabled(): Boolean
}

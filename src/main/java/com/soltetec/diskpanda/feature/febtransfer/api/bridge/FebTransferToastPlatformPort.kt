package com.soltetec.diskpanda.feature.febtransfer.api.bridge

/** 短时 Toast 等平台弱版提示。 */
interface FebTransferToastPlatformPort {
    /**
     * Fire-and-forget: the caller gets no result back and cannot tell whether the message was
     * shown.
     */
    fun showShort(message: String)
}

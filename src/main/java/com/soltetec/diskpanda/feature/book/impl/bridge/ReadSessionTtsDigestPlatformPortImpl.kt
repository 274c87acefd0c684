package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.common.MD5Util
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDigestPlatformPort

class ReadSessionTtsDigestPlatformPortImpl : ReadSessionTtsDigestPlatformPort {
    /**
     * Digests the raw bytes; any text encoding must be chosen by the caller.
     */
    override fun md5Hex(data: ByteArray): String = MD5Util.md5(data)
}

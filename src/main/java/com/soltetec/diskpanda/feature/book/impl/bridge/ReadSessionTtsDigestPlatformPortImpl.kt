/*
 * Supplies TTS code with digests by passing the bytes straight to MD5Util and returning its
 * string.
 */
package com.soltetec.diskpanda.feature.book.impl.bridge

import com.soltetec.diskpanda.core.common.MD5Util
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDigestPlatformPort
import javax.inject.Inject

class ReadSessionTtsDigestPlatformPortImpl @Inject constructor() : ReadSessionTtsDigestPlatformPort {
    override fun md5Hex(data: ByteArray): String = MD5Util.md5(data)
}

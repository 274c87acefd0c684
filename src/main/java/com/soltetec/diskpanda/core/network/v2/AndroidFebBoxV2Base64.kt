/*
 * Supplies the v2 Base64 codec through Android's Base64 with NO_WRAP, so the output has no line
 * breaks.
 */
package com.soltetec.diskpanda.core.network.v2

import android.util.Base64

internal object AndroidFebBoxV2Base64 : FebBoxV2Base64 {
    override fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    override fun decode(value: String): ByteArray = Base64.decode(value, Base64.NO_WRAP)
}

/*
 * Encodes request parameters by a keyed v2 scheme or a legacy scheme.
 */
package com.soltetec.diskpanda.core.network.client

interface FebBoxRequestEncryptor {
    fun encryptV2(payload: Map<String, Any?>, skey: ByteArray, appkey: ByteArray): String

    fun encryptLegacy(params: Map<String, Any>): String
}

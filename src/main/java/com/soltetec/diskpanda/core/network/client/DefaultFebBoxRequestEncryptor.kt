/*
 * Implements two request encryption paths. The legacy path turns the parameter map into JSON and
 * encodes it with the febbox cipher keys. The V2 path passes the payload and key bytes straight to
 * FebBoxApiEncryptV2.
 */
package com.soltetec.diskpanda.core.network.client

import com.google.gson.Gson
import com.soltetec.diskpanda.core.network.v2.FebBoxApiEncryptV2
import com.soltetec.diskpanda.http.CipherKeys
import com.soltetec.diskpanda.http.HttpUtils
import javax.inject.Inject

/**
 * Legacy HTTP encryptor plus V2 bridge.
 */
class DefaultFebBoxRequestEncryptor @Inject constructor(
    private val gson: Gson,
    private val apiEncryptV2: FebBoxApiEncryptV2
) : FebBoxRequestEncryptor {

    /**
     * Gson serializes the whole map, so every entry goes into the encoded body, including any
     * common params merged in earlier.
     */
    override fun encryptLegacy(params: Map<String, Any>): String =
        HttpUtils.encodeBody(
            gson.toJson(params),
            CipherKeys.getCiperKeys("febbox")
        )

    override fun encryptV2(
        payload: Map<String, Any?>,
        skey: ByteArray,
        appkey: ByteArray
    ): String = apiEncryptV2.encrypt(
        payload,
        skey,
        appkey
    )
}

/*
 * Opens a v2 envelope. It Base64-decodes the envelope, reads the nonce, ciphertext and tag from
 * the JSON, and decrypts them with AES-GCM under the SHA-256 of skey. The result is returned as an
 * ordered map.
 */
package com.soltetec.diskpanda.core.network.v2

import com.alibaba.fastjson.JSON
import java.security.MessageDigest
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

internal object FebBoxApiEncryptV2Decrypt {
    private const val TAG_SIZE_BITS = 128

    fun decrypt(
        data: String,
        skey: ByteArray,
        base64: FebBoxV2Base64 = AndroidFebBoxV2Base64,
    ): Map<String, Any?> {
        val envelope = JSON.parseObject(String(base64.decode(data), Charsets.UTF_8))
        val nonce = base64.decode(envelope.getString("nonce"))
        val ciphertext = base64.decode(envelope.getString("ciphertext"))
        val tag = base64.decode(envelope.getString("tag"))
        val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
            val keyDigest = MessageDigest.getInstance("SHA-256").digest(skey)
            init(Cipher.DECRYPT_MODE, SecretKeySpec(keyDigest, "AES"), GCMParameterSpec(TAG_SIZE_BITS, nonce))
        }
        // The cipher expects the tag appended after the ciphertext, which undoes the split made
        // when encrypting; a wrong key or altered bytes make doFinal throw.
        val plaintext = cipher.doFinal(ciphertext + tag)
        @Suppress("UNCHECKED_CAST")
        return JSON.parseObject(String(plaintext, Charsets.UTF_8), LinkedHashMap::class.java) as Map<String, Any?>
    }
}

/*
 * Turns a payload map into the v2 request string. The payload gets an expiry, becomes JSON and is
 * sealed with AES-GCM under the SHA-256 of skey, using a 12-byte nonce. An HMAC-SHA256 under that
 * same digest covers the app key's MD5 hex and the Base64 pieces. Everything is then wrapped in a
 * JSON envelope, which is itself Base64 encoded. The clock, nonce source and codec are injectable,
 * and every intermediate byte array is zeroed in finally, whether encryption succeeds or throws.
 */
package com.soltetec.diskpanda.core.network.v2

import com.alibaba.fastjson.JSON
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject

/**
 * By default the clock gives whole seconds and each call draws a fresh SecureRandom nonce; a
 * replacement nonceSource must return exactly 12 bytes, or encrypt throws.
 */
class FebBoxApiEncryptV2(
    private val base64: FebBoxV2Base64 = AndroidFebBoxV2Base64,
    private val clockSeconds: () -> Long = { System.currentTimeMillis() / 1000L },
    private val nonceSource: () -> ByteArray = { ByteArray(NONCE_SIZE_BYTES).also { SecureRandom().nextBytes(it) } },
) {
    /** The form Dagger builds: Android's Base64, the wall clock and a secure random nonce. */
    @Inject constructor() : this(AndroidFebBoxV2Base64)

    fun encrypt(
        payload: Map<String, Any?>,
        skey: ByteArray,
        appkey: ByteArray,
    ): String {
        // The copy leaves the caller's map unchanged, and an expired_date the caller supplies is
        // kept; otherwise a clock of 1000 gives 1000 + 43200 = 44200.
        val withExpiredDate = LinkedHashMap(payload).apply {
            if (!containsKey(EXPIRED_DATE)) {
                this[EXPIRED_DATE] = clockSeconds() + PAYLOAD_LIFETIME_SECONDS
            }
        }
        val plaintext = JSON.toJSONString(withExpiredDate).toByteArray(Charsets.UTF_8)
        val keyDigest = MessageDigest.getInstance("SHA-256").digest(skey)
        val nonce = nonceSource()
        var encrypted = ByteArray(0)
        var ciphertext = ByteArray(0)
        var tag = ByteArray(0)
        var appKeyDigest = ByteArray(0)
        var verifyPayload = ByteArray(0)
        var verify = ByteArray(0)
        var envelopeBytes = ByteArray(0)
        try {
            require(nonce.size == NONCE_SIZE_BYTES) { "AES-GCM nonce must be $NONCE_SIZE_BYTES bytes" }
            val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                init(Cipher.ENCRYPT_MODE, SecretKeySpec(keyDigest, "AES"), GCMParameterSpec(TAG_SIZE_BITS, nonce))
            }
            encrypted = cipher.doFinal(plaintext)
            // GCM output is the ciphertext followed by the 16-byte tag, so a 40-byte plaintext
            // yields 56 bytes, split into 40 and 16.
            ciphertext = encrypted.copyOfRange(0, encrypted.size - TAG_SIZE_BYTES)
            tag = encrypted.copyOfRange(encrypted.size - TAG_SIZE_BYTES, encrypted.size)
            val nonceB64 = base64.encode(nonce)
            val ciphertextB64 = base64.encode(ciphertext)
            val tagB64 = base64.encode(tag)
            appKeyDigest = MessageDigest.getInstance("MD5")
                .digest(appkey)
            val appKeyHex = appKeyDigest.toLowerHex()
            // The MAC input is these four strings joined in exactly this order, and the HMAC key
            // is the same SHA-256 digest used for AES.
            verifyPayload = (appKeyHex + nonceB64 + ciphertextB64 + tagB64).toByteArray(Charsets.UTF_8)
            verify = Mac.getInstance("HmacSHA256")
                .apply { init(SecretKeySpec(keyDigest, "HmacSHA256")) }
                .doFinal(verifyPayload)
            val envelope = JSON.toJSONString(
                mapOf(
                    "v" to 2,
                    "app_key" to appKeyHex,
                    "nonce" to nonceB64,
                    "ciphertext" to ciphertextB64,
                    "tag" to tagB64,
                    "verify" to verify.toLowerHex(),
                )
            )
            envelopeBytes = envelope.toByteArray(Charsets.UTF_8)
            return base64.encode(envelopeBytes)
        } finally {
            // 清零所有中间字节数组
            plaintext.fill(0)
            keyDigest.fill(0)
            nonce.fill(0)
            encrypted.fill(0)
            ciphertext.fill(0)
            tag.fill(0)
            appKeyDigest.fill(0)
            verifyPayload.fill(0)
            verify.fill(0)
            envelopeBytes.fill(0)
        }
    }

    // Each byte is masked to 0..255 before formatting, so -1 becomes "ff" rather than a signed
    // value.
    private fun ByteArray.toLowerHex(): String = joinToString(separator = "") { byte ->
        "%02x".format(byte.toInt() and 0xFF)
    }

    private companion object {
        const val EXPIRED_DATE = "expired_date"
        const val PAYLOAD_LIFETIME_SECONDS = 43200L
        const val NONCE_SIZE_BYTES = 12
        const val TAG_SIZE_BITS = 128
        const val TAG_SIZE_BYTES = 16
    }
}

package com.soltetec.diskpanda.http

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.soltetec.diskpanda.utils.DeviceUtils
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encoding helpers of the legacy request layer.
 *
 * Encrypted bodies use the same envelope as the v2 scheme (FebBoxApiEncryptV2), with "v":1: the
 * text is encrypted with AES-256-GCM under [CipherKeys.secretKey] and a random 12-byte nonce, and
 * the result is Base64 (standard alphabet, no line breaks) of the JSON
 * `{"v":1,"app_key":md5hex(profile),"nonce":b64,"ciphertext":b64,"tag":b64,"verify":hex}` where
 * verify is HMAC-SHA256 under the same key of app_key + nonce + ciphertext + tag.
 */
object HttpUtils {

    private const val ENVELOPE_VERSION = 1
    private const val NONCE_SIZE_BYTES = 12
    private const val TAG_SIZE_BITS = 128
    private const val TAG_SIZE_BYTES = 16

    /**
     * Encrypts [body] (the request JSON) with the keys of one profile.
     *
     * @throws IllegalStateException when no cipher key is set
     */
    @JvmStatic
    @JvmOverloads
    fun encodeBody(body: String, keys: CipherKeys = CipherKeys.getCiperKeys("febbox")): String {
        val key = keys.secretKey()
        val nonce = ByteArray(NONCE_SIZE_BYTES).also { SecureRandom().nextBytes(it) }
        val encrypted = Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(Cipher.ENCRYPT_MODE, SecretKeySpec(key, "AES"), GCMParameterSpec(TAG_SIZE_BITS, nonce))
        }.doFinal(body.toByteArray(Charsets.UTF_8))
        // The cipher appends the tag; it is sent as its own field.
        val ciphertext = encrypted.copyOfRange(0, encrypted.size - TAG_SIZE_BYTES)
        val tag = encrypted.copyOfRange(encrypted.size - TAG_SIZE_BYTES, encrypted.size)
        val appKey = md5(keys.name)
        val nonceB64 = base64(nonce)
        val ciphertextB64 = base64(ciphertext)
        val tagB64 = base64(tag)
        val verify = hmac(key, appKey + nonceB64 + ciphertextB64 + tagB64)
        val envelope = JSONObject(true).apply {
            put("v", ENVELOPE_VERSION)
            put("app_key", appKey)
            put("nonce", nonceB64)
            put("ciphertext", ciphertextB64)
            put("tag", tagB64)
            put("verify", verify)
        }.toJSONString()
        key.fill(0)
        return base64(envelope.toByteArray(Charsets.UTF_8))
    }

    /**
     * Reverses [encodeBody]. Returns null when [body] is not such an envelope, was made for another
     * profile, fails its check, or no key is set.
     */
    @JvmStatic
    fun decodeBody(body: String?, keys: CipherKeys): String? {
        if (body.isNullOrEmpty()) return null
        return try {
            val envelope = JSON.parseObject(String(Base64.getDecoder().decode(body.trim()), Charsets.UTF_8))
            val appKey = envelope.getString("app_key")
            val nonceB64 = envelope.getString("nonce")
            val ciphertextB64 = envelope.getString("ciphertext")
            val tagB64 = envelope.getString("tag")
            if (appKey != md5(keys.name)) return null
            val key = keys.secretKey()
            try {
                val expected = hmac(key, appKey + nonceB64 + ciphertextB64 + tagB64)
                if (!MessageDigest.isEqual(
                        expected.toByteArray(Charsets.UTF_8),
                        envelope.getString("verify").orEmpty().toByteArray(Charsets.UTF_8)
                    )
                ) {
                    return null
                }
                val cipher = Cipher.getInstance("AES/GCM/NoPadding").apply {
                    init(
                        Cipher.DECRYPT_MODE,
                        SecretKeySpec(key, "AES"),
                        GCMParameterSpec(TAG_SIZE_BITS, Base64.getDecoder().decode(nonceB64))
                    )
                }
                String(
                    cipher.doFinal(Base64.getDecoder().decode(ciphertextB64) + Base64.getDecoder().decode(tagB64)),
                    Charsets.UTF_8
                )
            } finally {
                key.fill(0)
            }
        } catch (e: Exception) {
            null
        }
    }

    /** URL-encodes [text] as UTF-8; null gives "". */
    @JvmStatic
    fun toURLEncoded(text: String?): String {
        if (text.isNullOrEmpty()) return ""
        return try {
            URLEncoder.encode(text, "UTF-8")
        } catch (e: UnsupportedEncodingException) {
            ""
        }
    }

    /** Lower-case hex MD5 of the UTF-8 bytes of [text]. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8)).toLowerHex()

    /** The device id sent as open_udid. */
    @JvmStatic
    fun getUDID(): String = DeviceUtils.getAndroidID()

    /** Same value as [getUDID]. */
    @JvmStatic
    fun getOpenUdid(): String = DeviceUtils.getAndroidID()

    private fun hmac(key: ByteArray, text: String): String =
        Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(key, "HmacSHA256")) }
            .doFinal(text.toByteArray(Charsets.UTF_8)).toLowerHex()

    private fun base64(bytes: ByteArray): String = Base64.getEncoder().encodeToString(bytes)

    private fun ByteArray.toLowerHex(): String = joinToString(separator = "") { byte ->
        "%02x".format(byte.toInt() and 0xFF)
    }
}

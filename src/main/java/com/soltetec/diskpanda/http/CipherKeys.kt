package com.soltetec.diskpanda.http

import java.security.MessageDigest

/**
 * Key set of one cipher profile of the legacy request layer: "febbox" for the main API, "read"
 * for the read service and "tts" for speech.
 *
 * No key material is held in the app. The key is shared with the backend through a setting read
 * at run time: the system property `app.cipher.key`, else the environment variable
 * `APP_CIPHER_KEY`. Every profile uses that key; the profile name travels in the envelope (see
 * [HttpUtils.encodeBody]) so the backend knows which profile encoded a body.
 */
class CipherKeys private constructor(
    /** Profile name, e.g. "febbox". */
    val name: String
) {

    /**
     * SHA-256 of the shared key, used as the AES-256 key and the HMAC key.
     *
     * @throws IllegalStateException when the setting is not set
     */
    internal fun secretKey(): ByteArray {
        val value = System.getProperty(KEY_PROPERTY)?.takeIf { it.isNotEmpty() }
            ?: System.getenv(KEY_ENV)?.takeIf { it.isNotEmpty() }
            ?: throw IllegalStateException("No cipher key: set the system property $KEY_PROPERTY or $KEY_ENV")
        return MessageDigest.getInstance("SHA-256").digest(value.toByteArray(Charsets.UTF_8))
    }

    companion object {
        /** System property holding the key shared with the backend. */
        const val KEY_PROPERTY = "app.cipher.key"

        /** Environment variable read when [KEY_PROPERTY] is not set. */
        const val KEY_ENV = "APP_CIPHER_KEY"

        /** Any name is accepted; an unknown one is its own profile. */
        @JvmStatic
        fun getCiperKeys(name: String): CipherKeys = CipherKeys(name)
    }
}

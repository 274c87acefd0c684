/*
 * Encrypts and decrypts session-key bytes with an AES-256-GCM key held in the Android keystore
 * under a fixed alias. encrypt creates the key on first use under a lock shared by all instances,
 * then writes an envelope of version byte, IV length, IV and ciphertext. decrypt parses that
 * envelope and only looks the key up, so decrypting before any encryption fails.
 */
package com.soltetec.diskpanda.core.network.session

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * Wraps stored session keys with an AES-GCM key kept in the Android keystore; the key never
 * leaves the keystore and is created on first encryption.
 */
internal class AndroidFebBoxSessionKeyCipher @Inject constructor(
    @Suppress("UNUSED_PARAMETER") @ApplicationContext context: Context,
) : FebBoxSessionKeyCipher {
    /**
     * The cipher picks the IV itself on init, and the envelope carries it so decrypt can rebuild
     * the parameters. Example: a 12-byte IV and a 32-byte value give 48 bytes from doFinal (the
     * data plus the 16-byte tag), so the envelope is 62 bytes.
     */
    override fun encrypt(value: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, loadOrCreateKey())
        val iv = cipher.iv
        // The length goes into a single byte, so a size above 255 would wrap under toUByte and
        // fail this check.
        require(iv.size.toUByte().toInt() == iv.size) { "AES-GCM IV is too large" }
        val ciphertext = cipher.doFinal(value)
        // Same envelope layout as the software cipher, told apart by its version byte.
        return ByteArray(2 + iv.size + ciphertext.size).also { envelope ->
            envelope[0] = ENVELOPE_VERSION
            envelope[1] = iv.size.toByte()
            iv.copyInto(envelope, destinationOffset = 2)
            ciphertext.copyInto(envelope, destinationOffset = 2 + iv.size)
        }
    }

    override fun decrypt(value: ByteArray): ByteArray {
        // Needs the version byte, the length byte and at least one more byte; shorter input fails
        // before any keystore access.
        require(value.size >= 3) { "Invalid AES-GCM session envelope" }
        require(value[0] == ENVELOPE_VERSION) { "Unsupported session envelope version" }
        // Read as unsigned, so a length byte above 127 gives 128 to 255 rather than a negative
        // number.
        val ivLength = value[1].toUByte().toInt()
        // The whole IV and at least one ciphertext byte must follow; with a 12-byte IV the minimum
        // size is 15.
        require(ivLength > 0 && value.size > 2 + ivLength) { "Invalid AES-GCM session envelope" }
        val iv = value.copyOfRange(2, 2 + ivLength)
        val ciphertext = value.copyOfRange(2 + ivLength, value.size)
        // Decryption only reads the key; a missing key is a failure, never a reason to create one.
        val key = keyStore().getKey(KEY_ALIAS, null) as? SecretKey
            ?: throw IllegalStateException("Keystore session wrap key is missing")
        val cipher = Cipher.getInstance(TRANSFORMATION)
        // doFinal checks the GCM tag and throws if the envelope was altered or was wrapped under
        // another key.
        cipher.init(Cipher.DECRYPT_MODE, key, GCMParameterSpec(GCM_TAG_BITS, iv))
        return cipher.doFinal(ciphertext)
    }

    /**
     * Lookup and generation share one lock, so two first encryptions cannot each generate a key
     * under the alias, where the second could replace the key the first envelope needs.
     */
    private fun loadOrCreateKey(): SecretKey = synchronized(KEY_LOCK) {
        (keyStore().getKey(KEY_ALIAS, null) as? SecretKey) ?: KeyGenerator
            .getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
            .apply {
                init(
                    KeyGenParameterSpec.Builder(
                        KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT,
                    )
                        .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                        .setKeySize(KEY_SIZE_BITS)
                        .build(),
                )
            }
            .generateKey()
    }

    /**
     * Each call gets and loads a fresh keystore instance; load(null) opens the Android keystore
     * without a stream or password.
     */
    private fun keyStore(): KeyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }

    companion object {
        /**
         * Public so other code can route these envelopes by their first byte.
         */
        const val ENVELOPE_VERSION: Byte = 1
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val KEY_ALIAS = "febbox_api_v2_session_wrap"
        private const val KEY_SIZE_BITS = 256
        private const val GCM_TAG_BITS = 128
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
        private val KEY_LOCK = Any()
    }
}

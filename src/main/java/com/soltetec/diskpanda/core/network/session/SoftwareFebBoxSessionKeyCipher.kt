/*
 * Encrypts and decrypts session data with AES-GCM and packs version, IV and ciphertext into one
 * byte envelope. The key comes from a provider called on every operation with an encryption flag:
 * either a fixed in-memory key or a key file in the app's no-backup directory, created on first
 * encryption.
 */
package com.soltetec.diskpanda.core.network.session

import android.content.Context
import java.io.File
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * The Boolean tells the provider whether the key is for encryption; each call must return a fresh
 * array, because keySpec zeroes it after use.
 */
internal class SoftwareFebBoxSessionKeyCipher private constructor(
    private val wrapKeyProvider: (Boolean) -> ByteArray,
) : FebBoxSessionKeyCipher {
    constructor(wrapKey: ByteArray) : this(fixedKeyProvider(wrapKey))

    override fun encrypt(value: ByteArray): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, keySpec(forEncryption = true))
        val iv = cipher.iv
        // The IV length is stored in one header byte, so it must be at most 255; for example, a
        // 12-byte IV gives a 14-byte header before the ciphertext and tag.
        require(iv.size.toUByte().toInt() == iv.size) { "AES-GCM IV is too large" }
        val ciphertext = cipher.doFinal(value)
        // Envelope layout: version byte, IV length byte, IV, then ciphertext with the GCM tag.
        return ByteArray(2 + iv.size + ciphertext.size).also { envelope ->
            envelope[0] = ENVELOPE_VERSION
            envelope[1] = iv.size.toByte()
            iv.copyInto(envelope, destinationOffset = 2)
            ciphertext.copyInto(envelope, destinationOffset = 2 + iv.size)
        }
    }

    override fun decrypt(value: ByteArray): ByteArray {
        require(value.size >= 3) { "Invalid AES-GCM session envelope" }
        require(value[0] == ENVELOPE_VERSION) { "Unsupported session envelope version" }
        val ivLength = value[1].toUByte().toInt()
        // Requires a non-empty IV and at least one byte after it; with an IV length of 12, a
        // 30-byte envelope leaves 16 ciphertext bytes.
        require(ivLength > 0 && value.size > 2 + ivLength) { "Invalid AES-GCM session envelope" }
        val ivStart = 2
        val iv = value.copyOfRange(ivStart, ivStart + ivLength)
        val ciphertext = value.copyOfRange(ivStart + ivLength, value.size)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, keySpec(forEncryption = false), GCMParameterSpec(GCM_TAG_BITS, iv))
        // doFinal checks the GCM tag and throws on a wrong key or altered data.
        return cipher.doFinal(ciphertext)
    }

    private fun keySpec(forEncryption: Boolean): SecretKeySpec {
        val rawKey = wrapKeyProvider(forEncryption)
        try {
            return SecretKeySpec(rawKey, AES_ALGORITHM)
        } finally {
            // SecretKeySpec keeps its own copy, so zeroing the provided array does not affect the
            // cipher.
            rawKey.fill(0)
        }
    }

    companion object {
        const val ENVELOPE_VERSION: Byte = 2

        @JvmStatic
        fun fromContext(context: Context): SoftwareFebBoxSessionKeyCipher {
            val applicationContext = context.applicationContext
            // The directory is resolved lazily on each key request.
            return fromKeyDirectory { applicationContext.noBackupFilesDir }
        }

        internal fun fromKeyDirectory(directory: () -> File): SoftwareFebBoxSessionKeyCipher =
            SoftwareFebBoxSessionKeyCipher { create -> loadWrapKeyFromDirectory(directory, create) }

        private fun loadWrapKeyFromDirectory(
            directory: () -> File,
            create: Boolean,
        ): ByteArray {
            val store = SoftwareFebBoxSessionWrapKeyStore(directory())
            // Decryption uses read, so it fails rather than creating a new key when the file is
            // missing.
            return if (create) store.loadOrCreate() else store.read()
        }

        private fun fixedKeyProvider(wrapKey: ByteArray): (Boolean) -> ByteArray {
            // Copied so that later changes to the caller's array don't alter the key.
            val fixedKey = wrapKey.copyOf()
            require(fixedKey.size == SoftwareFebBoxSessionWrapKeyStore.KEY_SIZE_BYTES) {
                "Software session wrap key must be 32 bytes"
            }
            return { forEncryption -> copyWrapKey(fixedKey, forEncryption) }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun copyWrapKey(wrapKey: ByteArray, forEncryption: Boolean): ByteArray {
            return wrapKey.copyOf()
        }

        private const val AES_ALGORITHM = "AES"
        @Suppress("unused")
        private const val AES_KEY_SIZE = SoftwareFebBoxSessionWrapKeyStore.KEY_SIZE_BYTES
        private const val GCM_TAG_BITS = 128
        private const val TRANSFORMATION = "AES/GCM/NoPadding"
    }
}

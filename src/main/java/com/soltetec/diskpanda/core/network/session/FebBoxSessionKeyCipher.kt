/*
 * Puts session-key encryption behind a ByteArray-in, ByteArray-out interface, where only decrypt
 * lists the keystore, key and cipher exceptions an implementation may raise.
 */
package com.soltetec.diskpanda.core.network.session

import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/**
 * Encrypts and decrypts stored session keys.
 */
interface FebBoxSessionKeyCipher {
    fun encrypt(value: ByteArray): ByteArray

    /**
     * Makes these checked exceptions for Java callers, while Kotlin callers are never forced to
     * catch them.
     */
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableKeyException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class,
    )
    fun decrypt(value: ByteArray): ByteArray
}

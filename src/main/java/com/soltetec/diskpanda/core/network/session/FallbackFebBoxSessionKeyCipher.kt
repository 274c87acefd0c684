package com.soltetec.diskpanda.core.network.session

/**
 * Wraps session keys with the primary (keystore) cipher and falls back to the secondary
 * (software) cipher when the primary fails; each stored envelope is decrypted by the cipher
 * whose version byte it carries.
 */
internal class FallbackFebBoxSessionKeyCipher(
    private val primary: FebBoxSessionKeyCipher,
    private val fallback: FebBoxSessionKeyCipher,
    private val onPrimaryFailure: (Exception) -> Unit = ::ignoreKeystoreFailure,
) : FebBoxSessionKeyCipher {

    override fun encrypt(value: ByteArray): ByteArray =
        try {
            primary.encrypt(value)
        } catch (error: Exception) {
            onPrimaryFailure(error)
            fallback.encrypt(value)
        }

    override fun decrypt(value: ByteArray): ByteArray =
        if (value.isNotEmpty() && value[0] == SoftwareFebBoxSessionKeyCipher.ENVELOPE_VERSION) {
            fallback.decrypt(value)
        } else {
            primary.decrypt(value)
        }

    companion object {
        /**
         * Default failure callback: the keystore failure is dropped and the fallback is used.
         */
        @JvmStatic
        fun ignoreKeystoreFailure(@Suppress("UNUSED_PARAMETER") error: Exception) {
        }
    }
}

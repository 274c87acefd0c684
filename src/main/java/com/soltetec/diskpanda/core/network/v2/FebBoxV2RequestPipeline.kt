/*
 * Turns a module name and an inner payload map into a FebBoxV2PreparedRequest whose outer fields
 * carry the payload encrypted either with the two keys from FbxRt or with the current session key.
 * prepare asks the resolver for a crypto mode, based on the module and whether a session snapshot
 * exists, and then routes to one of three helpers. Each helper calls encryptV2 and then
 * buildPrepared, which adds the outer params. When the wire-verify gate is enabled, buildPrepared
 * also attaches a decrypted copy of the envelope. Key bytes are zero-filled after use: the session
 * key in prepare's finally block and each copied decrypt key in buildPrepared.
 */
package com.soltetec.diskpanda.core.network.v2

import com.soltetec.diskpanda.core.network.client.FebBoxNetworkWireVerifyGate
import com.soltetec.diskpanda.core.network.client.FebBoxRequestEncryptor
import com.soltetec.diskpanda.core.network.rt.FbxRt
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionSnapshot
import com.soltetec.diskpanda.core.network.session.FebBoxApiSessionStore
import com.soltetec.diskpanda.core.network.session.SessionInvalidationContext
import javax.inject.Inject

internal class FebBoxV2RequestPipeline(
    private val cryptoModeResolver: FebBoxV2CryptoModeResolver,
    private val encryptor: FebBoxRequestEncryptor,
    private val outerParamsBuilder: FebBoxV2OuterParamsBuilder,
    private val sessionStore: FebBoxApiSessionStore,
    private val wireVerifyGate: FebBoxNetworkWireVerifyGate,
    private val base64: FebBoxV2Base64,
    private val withAppKey: FebBoxV2AppKeyScope,
) {
    private companion object {
        val APPKEY_BYTES = "app-key-placeholder".toByteArray(Charsets.UTF_8)
    }

    /**
     * Dependency injection uses this constructor, which fixes the Base64 codec to
     * AndroidFebBoxV2Base64 and the app-key source to the Jni scope; the primary constructor lets
     * both be supplied directly.
     */
    @Inject constructor(
        cryptoModeResolver: FebBoxV2CryptoModeResolver,
        encryptor: FebBoxRequestEncryptor,
        outerParamsBuilder: FebBoxV2OuterParamsBuilder,
        sessionStore: FebBoxApiSessionStore,
        wireVerifyGate: FebBoxNetworkWireVerifyGate,
    ) : this(
        cryptoModeResolver = cryptoModeResolver,
        encryptor = encryptor,
        outerParamsBuilder = outerParamsBuilder,
        sessionStore = sessionStore,
        wireVerifyGate = wireVerifyGate,
        base64 = AndroidFebBoxV2Base64,
        withAppKey = FebBoxV2AppKeyScope.Jni,
    )

    /**
     * Runs block with an app key chosen by the configured scope: the Jni scope takes it inside
     * FbxRt.use, and the other scope passes the APPKEY_BYTES constant.
     */
    private fun <T> withAppKey(block: (ByteArray) -> T): T = when (withAppKey) {
        // The runtime hands out two keys; only the first one is needed here.
        FebBoxV2AppKeyScope.Jni -> FbxRt.use { appKey, _ -> block(appKey) }
        // The same companion array is passed on every call, so any change block makes to it would
        // carry into later requests.
        FebBoxV2AppKeyScope.HardcodedMoviebox -> block(APPKEY_BYTES)
    }

    fun prepare(module: String, innerPayload: Map<String, Any?>): FebBoxV2PreparedRequest {
        // A "module" entry is dropped from the payload, so the module travels only as the separate
        // argument; for example {module=x, id=5} becomes {id=5}.
        val filteredPayload = innerPayload - "module"
        val snapshot = sessionStore.loadCurrent()
        // The context is null when no session is stored, so such requests carry no invalidation
        // context.
        val context = snapshot?.let {
            SessionInvalidationContext(
                accountKey = it.accountKey,
                sessionEpoch = it.sessionEpoch,
            )
        }
        // The resolver is told only whether a snapshot exists, so Session mode can still come back
        // without one; the else branch below handles that case.
        val cryptoMode = cryptoModeResolver.resolve(module, snapshot != null)
        return try {
            when (cryptoMode) {
                // App mode encrypts with the second FbxRt key, yet it still attaches the session
                // context whenever a snapshot exists.
                FebBoxV2CryptoMode.App -> FbxRt.use { appkey, appSkey ->
                    prepareWithContext(
                        filteredPayload = filteredPayload,
                        module = module,
                        cryptoMode = cryptoMode,
                        context = context,
                        appKey = appkey,
                        key = appSkey,
                    )
                }

                // With a snapshot, the session key encrypts and skVer is sent. Without one, the
                // request falls back to FbxRt keys with no context and is reported as App mode.
                FebBoxV2CryptoMode.Session -> if (snapshot != null) {
                    val sessionKey = snapshot.sessionKey
                    withAppKey { appKey ->
                        prepareWithSnapshot(
                            filteredPayload = filteredPayload,
                            sessionKey = sessionKey,
                            module = module,
                            cryptoMode = cryptoMode,
                            snapshot = snapshot,
                            context = context,
                            appKey = appKey,
                        )
                    }
                } else {
                    FbxRt.use { appkey, appSkey ->
                        prepareAppMode(
                            filteredPayload = filteredPayload,
                            module = module,
                            appKey = appkey,
                            key = appSkey,
                        )
                    }
                }
            }
        } finally {
            // Wipe the session key once the request has been prepared.
            snapshot?.sessionKey?.fill(0)
        }
    }

    /**
     * Differs from prepareAppMode only in passing on the given crypto mode and context instead of
     * fixing App and null.
     */
    private fun prepareWithContext(
        filteredPayload: Map<String, Any?>,
        module: String,
        cryptoMode: FebBoxV2CryptoMode,
        context: SessionInvalidationContext?,
        appKey: ByteArray,
        key: ByteArray,
    ): FebBoxV2PreparedRequest {
        val encrypted = encryptor.encryptV2(filteredPayload, key, appKey)
        return buildPrepared(
            module = module,
            cryptoMode = cryptoMode,
            encrypted = encrypted,
            skVer = null,
            decryptKey = if (wireVerifyGate.isEnabled()) key.copyOf() else null,
            sessionInvalidationContext = context,
        )
    }

    /**
     * sessionKey is the snapshot's own array, which prepare zero-fills in its finally block once
     * this returns or throws.
     */
    private fun prepareWithSnapshot(
        filteredPayload: Map<String, Any?>,
        sessionKey: ByteArray,
        module: String,
        cryptoMode: FebBoxV2CryptoMode,
        snapshot: FebBoxApiSessionSnapshot,
        context: SessionInvalidationContext?,
        appKey: ByteArray,
    ): FebBoxV2PreparedRequest {
        val encrypted = encryptor.encryptV2(filteredPayload, sessionKey, appKey)
        return buildPrepared(
            module = module,
            cryptoMode = cryptoMode,
            encrypted = encrypted,
            skVer = snapshot.skVer,
            decryptKey = if (wireVerifyGate.isEnabled()) {
                // A copy is passed because buildPrepared zero-fills the decrypt key, which would
                // otherwise wipe the key that prepare still clears itself.
                sessionKey.copyOf()
            } else {
                null
            },
            sessionInvalidationContext = context,
        )
    }

    private fun prepareAppMode(
        filteredPayload: Map<String, Any?>,
        module: String,
        appKey: ByteArray,
        key: ByteArray,
    ): FebBoxV2PreparedRequest {
        val encrypted = encryptor.encryptV2(filteredPayload, key, appKey)
        return buildPrepared(
            module = module,
            cryptoMode = FebBoxV2CryptoMode.App,
            encrypted = encrypted,
            skVer = null,
            decryptKey = if (wireVerifyGate.isEnabled()) key.copyOf() else null,
            sessionInvalidationContext = null,
        )
    }

    private fun buildPrepared(
        module: String,
        cryptoMode: FebBoxV2CryptoMode,
        encrypted: String,
        skVer: String?,
        decryptKey: ByteArray?,
        sessionInvalidationContext: SessionInvalidationContext?,
    ): FebBoxV2PreparedRequest {
        // Any exception from decrypt becomes a null wireInner rather than failing the request, and
        // the finally block clears decryptKey on every path.
        val wireEnvelopeJson = try {
            decryptKey?.let {
                runCatching {
                    FebBoxApiEncryptV2Decrypt.decrypt(encrypted, it, base64)
                }.getOrNull()
            }
        } finally {
            decryptKey?.fill(0)
        }
        // outerFields always hold the encrypted string, and skVer is null for every App-mode
        // request.
        return FebBoxV2PreparedRequest(
            module = module,
            cryptoMode = cryptoMode,
            outerFields = outerParamsBuilder.build(
                cryptoMode = cryptoMode,
                encryptedData = encrypted,
                skVer = skVer,
            ),
            wireInner = wireEnvelopeJson,
            sessionInvalidationContext = sessionInvalidationContext,
        )
    }
}

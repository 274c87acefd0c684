/*
 * String codes naming why a cached section could not be decoded; they fit the String reason of
 * HomeDecodeResult.Corrupt.
 */
package com.soltetec.diskpanda.feature.home.impl.data.cache

internal object HomeCorruptionReason {
    const val INVALID_PAYLOAD = "invalid_payload"
    const val UNSUPPORTED_VERSION = "unsupported_version"
    const val IDENTITY_MISMATCH = "identity_mismatch"
}

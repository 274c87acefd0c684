/*
 * Constant reason codes, held as plain strings, for classifying a rejected cached theater section.
 */
package com.soltetec.diskpanda.feature.theater.impl.data.cache

internal object TheaterCorruptionReason {
    const val INVALID_PAYLOAD: String = "invalid_payload"

    const val UNSUPPORTED_VERSION: String = "unsupported_version"

    const val IDENTITY_MISMATCH: String = "identity_mismatch"
}

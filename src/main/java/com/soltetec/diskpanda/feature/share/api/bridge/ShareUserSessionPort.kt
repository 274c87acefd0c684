/*
 * Exposes the current user's uid as a String.
 */
package com.soltetec.diskpanda.feature.share.api.bridge

interface ShareUserSessionPort {
    val currentUid: String
}

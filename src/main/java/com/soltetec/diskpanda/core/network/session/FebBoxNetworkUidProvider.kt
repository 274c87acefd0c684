/*
 * Exposes the current user id, which may be null.
 */
package com.soltetec.diskpanda.core.network.session

interface FebBoxNetworkUidProvider {
    val currentUid: String?
}

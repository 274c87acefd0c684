/*
 * Lists the two ways a v2 request is encrypted: app-level or session-level.
 */
package com.soltetec.diskpanda.core.network.v2

enum class FebBoxV2CryptoMode {
    App,
    Session,
}

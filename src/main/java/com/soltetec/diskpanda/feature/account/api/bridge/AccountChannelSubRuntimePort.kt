/*
 * Supplies the coin balance as text and turns channel subscription auto-renew, expiry and renewal
 * times into display text.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface AccountChannelSubRuntimePort {
    val coinBalance: String
    fun formatChannelSubTime(auto: Boolean, expireTime: Long, nextRenewalTime: Long): String
}

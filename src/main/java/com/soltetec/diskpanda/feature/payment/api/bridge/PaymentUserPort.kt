/*
 * Declares the user-side payment hooks. It loads user info or refreshes it in a suspend call,
 * takes success callbacks, and reads VIP status and coin balance. It also exposes an
 * avatar/username flow, formats renew dates from epoch millis and requests the drawer.
 */
package com.soltetec.diskpanda.feature.payment.api.bridge

import kotlinx.coroutines.flow.Flow

interface PaymentUserPort {
    fun loadUserInfo()
    suspend fun refreshUserInfo()
    fun onVipPaymentSuccess()
    fun onCoinPaySuccess()
    fun onPaymentSuccess()
    fun isVip(): Boolean
    val coinBalance: Double
    val avatarAndUsernameFlow: Flow<Pair<String?, String?>>

    fun formatRenewDate(epochMillis: Long): String
    fun notifyOpenDrawer()
}

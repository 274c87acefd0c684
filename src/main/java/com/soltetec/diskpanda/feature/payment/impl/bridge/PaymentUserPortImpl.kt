/*
 * Gives the payment feature read access to the signed-in user's profile, and turns payment
 * outcomes into UI signals plus a profile reload. Profile reads all go through UserProfileStore.
 * Each success callback first fires its matching PaymentUiPort signal and then asks the store to
 * load user info again, so collectors of the UI port hear of the payment before that reload is
 * requested.
 */
package com.soltetec.diskpanda.feature.payment.impl.bridge

import com.soltetec.diskpanda.core.common.formatTime2
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.network.account.datasource.MyAccountNetworkDataSource
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUiPort
import com.soltetec.diskpanda.feature.payment.api.bridge.PaymentUserPort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import javax.inject.Inject

class PaymentUserPortImpl @Inject constructor(
    private val myAccountNetworkDataSource: MyAccountNetworkDataSource,
    private val userProfileStore: UserProfileStore,
    private val paymentUiPort: PaymentUiPort,
) : PaymentUserPort {

    /**
     * A new mapped flow is built on every get; a null profile maps to Pair(null, null).
     */
    override val avatarAndUsernameFlow: Flow<Pair<String?, String?>> get() {
        return userProfileStore.observeUserInfo().map { info ->
            Pair(info?.avatar, info?.username)
        }
    }

    override fun isVip(): Boolean = userProfileStore.isVip()

    /**
     * Reads the current snapshot and falls back to 0.0 when no profile is loaded, so a missing
     * user looks the same as an empty balance.
     */
    override val coinBalance: Double get() = userProfileStore.currentUserInfo()?.amount ?: 0.0

    override fun formatRenewDate(epochMillis: Long): String {
        return epochMillis.formatTime2()
    }

    // Failures are swallowed; the response is not used here.
    override suspend fun refreshUserInfo() {
        runCatching {
            myAccountNetworkDataSource.fetchUserInfo()
        }
    }

    override fun onPaymentSuccess() {
        paymentUiPort.notifyPaymentSuccess()
        userProfileStore.loadUserInfo()
    }

    override fun onVipPaymentSuccess() {
        paymentUiPort.notifyVipPaymentSuccess()
        userProfileStore.loadUserInfo()
    }

    override fun onCoinPaySuccess() {
        paymentUiPort.notifyCoinPaySuccess()
        userProfileStore.loadUserInfo()
    }

    override fun notifyOpenDrawer() {
        paymentUiPort.notifyOpenDrawer()
    }

    override fun loadUserInfo() {
        userProfileStore.loadUserInfo()
    }
}

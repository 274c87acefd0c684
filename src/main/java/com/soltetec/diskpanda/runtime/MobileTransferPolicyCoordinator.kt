/*
 * Tells whether a transfer may run now by combining the limit-mobile-data preference with the
 * current Wi-Fi state.
 */
package com.soltetec.diskpanda.runtime

import android.content.Context
import com.soltetec.diskpanda.core.common.canTransferOnCurrentNetwork
import com.soltetec.diskpanda.core.common.network.isWifiConnected
import com.soltetec.diskpanda.core.data.transfer.repository.TransferPreferencesRepository
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

class MobileTransferPolicyCoordinator @Inject constructor(
    @ApplicationContext private val appContext: Context,
    private val transferPreferencesRepository: TransferPreferencesRepository,
) {
    /**
     * Both inputs are read again on every access, so nothing is cached between checks.
     */
    val isCanTranslate: Boolean get() =
        canTransferOnCurrentNetwork(
            transferPreferencesRepository.isLimitMobileDataEnabled,
            appContext.isWifiConnected(),
        )
}

/*
 * Connects the hide-file password screens to the repository, which handles the reset email,
 * password checks and saves. Saving also updates the locally held private password through a
 * runtime port.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.repository.HideFilePasswordRepository
import com.soltetec.diskpanda.feature.account.api.bridge.AccountHideFilePasswordRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.HideFilePasswordStore
import javax.inject.Inject

internal class HideFilePasswordStoreImpl @Inject constructor(
    private val hideFilePasswordRepository: HideFilePasswordRepository,
    private val accountHideFilePasswordRuntimePort: AccountHideFilePasswordRuntimePort
) : HideFilePasswordStore {

    override suspend fun sendResetEmail(): String = hideFilePasswordRepository.sendResetEmail()

    override suspend fun checkPassword(password: String) {
        hideFilePasswordRepository.checkPassword(password)
    }

    /**
     * The local password is updated only after the repository save returns, so if savePassword
     * throws, the local copy is left unchanged.
     */
    override suspend fun savePassword(password: String) {
        hideFilePasswordRepository.savePassword(password)
        accountHideFilePasswordRuntimePort.updateLocalPrivatePassword(password)
    }
}

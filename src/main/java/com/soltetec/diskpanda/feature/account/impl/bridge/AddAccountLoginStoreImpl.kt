/*
 * Runs the Google add-account sign-in. It gathers the country code and push token, then exchanges
 * the Google token through AddAccountLoginRepository for an AddAccountLoginUser. It then completes
 * the login through the runtime port and binds the device to the new uidV2. Completion and binding
 * both run under NonCancellable, in that order, so binding starts only after completeLogin
 * returns.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.common.LogUtils
import com.soltetec.diskpanda.core.data.account.repository.AddAccountLoginRepository
import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginRuntimePort
import com.soltetec.diskpanda.feature.account.api.bridge.AddAccountLoginStore
import java.util.concurrent.CancellationException
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddAccountLoginStoreImpl @Inject constructor(
    private val addAccountLoginRepository: AddAccountLoginRepository,
    private val addAccountLoginRuntimePort: AddAccountLoginRuntimePort,
    private val authDeviceGateway: AuthDeviceGateway
) : AddAccountLoginStore {
    override fun getCountryLabelFlow() = addAccountLoginRuntimePort.getCountryLabelFlow()
    override fun getLoginSuccessFlow() = addAccountLoginRuntimePort.getLoginSuccessFlow()

    override suspend fun loginWithGoogle(idToken: String, email: String, username: String?, avatar: String?) {
        val country = addAccountLoginRuntimePort.resolveCountryCode()
        val pushToken = addAccountLoginRuntimePort.firebasePushToken()
        val user = addAccountLoginRepository.loginWithGoogle(
            idToken = idToken,
            email = email,
            username = username.orEmpty(),
            avatar = avatar.orEmpty(),
            countryCode = country,
            pushToken = pushToken
        )

        // Once the session is published, finish device binding even if the caller is cancelled
        withContext(NonCancellable) {
            addAccountLoginRuntimePort.completeLogin(user)
            // If completeLogin throws, binding is skipped and that error propagates. A binding
            // failure is only logged, so the login that completeLogin already published stays in
            // place. A cancellation is rethrown rather than logged.
            try {
                authDeviceGateway.bindDevice(user.uidV2)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                LogUtils.logE("Add-account device binding failed after session publish")
            }
        }
    }

    override suspend fun switchTestRegion(): String {
        return addAccountLoginRuntimePort.switchTestRegion()
    }
}

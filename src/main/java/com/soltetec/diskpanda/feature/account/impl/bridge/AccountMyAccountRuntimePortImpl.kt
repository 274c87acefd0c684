/*
 * Forwards every My Account runtime call unchanged to the platform port, so the runtime layer only
 * depends on that interface.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountPlatformPort
import com.soltetec.diskpanda.feature.account.api.bridge.AccountMyAccountRuntimePort
import java.io.File
import javax.inject.Inject

/**
 * Adds no threading of its own, so suspending calls such as compressImage stay in the caller's
 * coroutine context unless the platform port switches it.
 */
internal class AccountMyAccountRuntimePortImpl @Inject constructor(
    private val accountMyAccountPlatformPort: AccountMyAccountPlatformPort,
) : AccountMyAccountRuntimePort {
    override fun updateAppWidget() {
        accountMyAccountPlatformPort.updateAppWidget()
    }

    override fun updateLocalNickname(username: String) {
        accountMyAccountPlatformPort.updateLocalNickname(username = username)
    }

    override fun updateLocalAvatar(avatar: String) {
        accountMyAccountPlatformPort.updateLocalAvatar(avatar = avatar)
    }

    override fun notifyUserAvatarUpdated() {
        accountMyAccountPlatformPort.notifyUserAvatarUpdated()
    }

    override suspend fun compressImage(source: File): File {
        return accountMyAccountPlatformPort.compressImage(source = source)
    }

    override suspend fun signOutGoogle() {
        accountMyAccountPlatformPort.signOutGoogle()
    }

    override suspend fun signOutCurrentAccount() {
        accountMyAccountPlatformPort.signOutCurrentAccount()
    }
}

/*
 * Static facade over the user account layer for callers without injection. It resolves Hilt
 * singletons through an entry point on each call. Uid, timezone and login helpers derive from the
 * current user.
 */
package com.soltetec.diskpanda.data.account

import com.soltetec.diskpanda.MyApplication
import com.soltetec.diskpanda.core.data.account.CurrentUserUidProvider
import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserProfileStore
import com.soltetec.diskpanda.core.model.UserInfoModel

import dagger.hilt.android.EntryPointAccessors

import java.util.TimeZone

object CurrentUserUidHolder {
    /**
     * Set by bind. Until then originalUid returns an empty string.
     */
    @Volatile
    private var provider: CurrentUserUidProvider? = null

    fun bind(provider: CurrentUserUidProvider) {
        this.provider = provider
    }

    /**
     * Each call looks up the entry point again, so MyApplication.context must be initialised
     * before any method except bind and originalUid.
     */
    private fun entryPoint(): UserProfileEntryPoint {
        return EntryPointAccessors.fromApplication(
            MyApplication.context,
            UserProfileEntryPoint::class.java
        )
    }

    @JvmStatic
    fun originalUid(): String {
        return provider?.originalUid().orEmpty()
    }

    @JvmStatic
    fun currentUser(): UserInfoModel? {
        return entryPoint().userProfileStore().currentUserInfo()
    }

    @JvmStatic
    fun clearCurrentUser() {
        entryPoint().userLocalProfileWriter().clearCurrentUser()
    }

    @JvmStatic
    fun loadUserInfo() {
        entryPoint().userProfileRefresher().scheduleRefresh()
    }

    fun store(): UserProfileStore = entryPoint().userProfileStore()

    @JvmStatic
    fun registry(): UserAccountRegistry = entryPoint().userAccountRegistry()

    @JvmStatic
    fun timezone(): String {
        val deviceTz = TimeZone.getDefault().id
        // A missing or blank user timezone falls back to the device's default zone id.
        return currentUser()?.timezone?.takeIf { it.isNotBlank() } ?: deviceTz
    }

    @JvmStatic
    fun uidV2(): String = currentUser()?.uid_v2.orEmpty()

    /**
     * Prefers uid_v2 and falls back to the provider's original uid when it is blank, so the result
     * can be empty.
     */
    @JvmStatic
    fun legacyRequestUid(): String = uidV2().ifBlank { originalUid() }

    @JvmStatic
    fun isLoggedIn(): Boolean = currentUser() != null

    @JvmStatic
    val isVip: Boolean
        get() = entryPoint().userProfileStore().isVip()
}

/*
 * Writes the current user profile to several stores at once: per-account JSON preferences, the
 * last-active uid, the user DataStore, the account JSON store and the shared state holder. Every
 * apply and patch path ends in persistUser, which keys everything by uid_org. A static in-memory
 * copy can be seeded by bootstrapFromJson before the state holder has a value.
 */
package com.soltetec.diskpanda.data.account

import com.alibaba.fastjson.JSON
import com.soltetec.diskpanda.core.common.AccountLoginState
import com.soltetec.diskpanda.core.data.account.UserAccountJsonStore
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.data.account.UserProfileStateHolder
import com.soltetec.diskpanda.core.datastore.UserDataStoreManager
import com.soltetec.diskpanda.core.datastore.preferences.account.AccountPreferencesDataSource
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.core.network.client.FebBoxUidOrgResolver
import com.soltetec.diskpanda.core.network.client.MissingNumericUidOrgException

import kotlin.math.max

import dagger.Lazy
import javax.inject.Inject

class UserLocalProfileWriterImpl @Inject constructor(
    private val userProfileStateHolder: UserProfileStateHolder,
    private val accountPreferencesDataSource: AccountPreferencesDataSource,
    private val userDataStoreManager: UserDataStoreManager,
    private val userAccountJsonStore: Lazy<UserAccountJsonStore>
) : UserLocalProfileWriter {

    /**
     * A null user is treated as a logout and clears everything.
     */
    override fun applyUserInfo(user: UserInfoModel?) {
        if (user == null) {
            clearCurrentUser()
            return
        }

        // Reads the current user before anything is overwritten, so fields the server omits can be
        // carried over to the same account.
        val current = currentInMemoryUser()
        // Keeps the main-account flag when the incoming user has the same uid_org.
        if (current?.mainAccount == true && current.uid_org == user.uid_org) {
            user.mainAccount = true
        }
        // Copies uid_v2 only when the incoming value is exactly null and the stored user for the
        // same non-blank uid_org has one.
        if (!user.uid_org.isNullOrBlank() && user.uid_org == current?.uid_org && user.uid_v2 == null && !current?.uid_v2.isNullOrBlank()) {
            user.uid_v2 = current?.uid_v2
        }

        persistUser(user)
    }

    override fun clearCurrentUser() {
        val current = currentInMemoryUser()
        // Removes only the stored JSON for this uid_org. Other accounts' entries stay.
        current?.uid_org?.takeIf { it.isNotEmpty() }?.let { uid_org ->
            accountPreferencesDataSource.removeUserDataJson(uid_org)
        }
        accountPreferencesDataSource.clearLastActiveUid()
        userDataStoreManager.resetCurrentUser()
        // The static copy is cleared before the state holder, so currentInMemoryUser cannot fall
        // back to a stale value.
        inMemoryUser = null
        userProfileStateHolder.setUserInfo(null)
    }

    override fun patchNickname(nickname: String) {
        // Every patch is a no-op when no user is loaded. It changes the shared object in place and
        // then persists it.
        val user = currentInMemoryUser() ?: return
        user.username = nickname
        user.nickname = nickname
        persistUser(user)
    }

    override fun patchAvatar(avatar: String?) {
        val user = currentInMemoryUser() ?: return
        user.avatarVersion = user.avatarVersion + 1
        // Example: version 2 and avatar "a.png" become version 3 and "a.png?version=3". The
        // changed URL differs from the previous one.
        user.avatar = avatar + "?version=" + user.avatarVersion
        persistUser(user)
    }

    override fun patchTimezone(timezone: String?) {
        val user = currentInMemoryUser() ?: return
        user.timezone = timezone
        persistUser(user)
    }

    override fun patchPrivatePassword(password: String) {
        val user = currentInMemoryUser() ?: return
        user.private_pwd = password
        persistUser(user)
    }

    override fun peekPersistedUser(): UserInfoModel? = inMemoryUser

    private fun persistUser(user: UserInfoModel) {
        // 规则：
        // - 优先使用去除首尾空白后的 uid_org，缺失时回退 resolveForUser 的结果
        // - 若最终无法得到 uid_org，则视为关键数据错误并直接报错
        val preferredUid = FebBoxUidOrgResolver.resolveForUser(user.uid_org, user.uid_v2)
        // Example: uid_org " 123 " gives the key "123", but the stored uid_org keeps its spaces,
        // because it is only replaced when blank.
        val accountKey = user.uid_org?.trim()?.takeIf { it.isNotEmpty() } ?: preferredUid
        val normalizedAccountKey = accountKey.ifBlank {
            throw MissingNumericUidOrgException(user.uid_v2)
        }
        if (user.uid_org.isNullOrBlank()) {
            user.uid_org = normalizedAccountKey
        }
        // Serialised after uid_org has been filled in, so the stored JSON contains the key it is
        // saved under.
        val userJson = JSON.toJSONString(user)

        accountPreferencesDataSource.setUserDataJson(normalizedAccountKey, userJson)
        accountPreferencesDataSource.setLastActiveUid(normalizedAccountKey)
        // Switches the DataStore to this account after the preferences record it as last active.
        // Listeners are notified after all stores have been written.
        userDataStoreManager.switchUser(normalizedAccountKey)
        userAccountJsonStore.get().updateUser(user)
        AccountLoginState.notifyAccountListChanged()

        // The static copy and the state holder are updated last, so observers see the user only
        // after it is stored.
        inMemoryUser = user
        userProfileStateHolder.setUserInfo(user)
    }

    private fun currentInMemoryUser(): UserInfoModel? {
        // The static copy wins over the state holder, which lets a bootstrapped user be patched
        // before the holder is filled.
        return inMemoryUser ?: userProfileStateHolder.userInfo.value
    }

    companion object {
        /**
         * Companion-level, so it is shared by every instance and readable without injection.
         */
        @Volatile
        private var inMemoryUser: UserInfoModel? = null

        @JvmStatic
        fun bootstrapFromJson(json: String?) {
            // Null or empty JSON sets the copy to null. A failure in the typed parse propagates to
            // the caller.
            inMemoryUser = json?.takeIf { it.isNotEmpty() }?.let { raw ->
                JSON.parseObject(raw, UserInfoModel::class.java).also { user ->
                    if (user.is_vip == 0) {
                        // Reparses the raw JSON only when is_vip is 0, to accept a "vip" field as
                        // well. For example, {"vip":1} gives is_vip = max(0, 1) = 1. A failure
                        // here keeps 0.
                        val root = runCatching { JSON.parseObject(raw) }.getOrNull()
                        if (root != null) {
                            user.is_vip = max(root.getIntValue("is_vip"), root.getIntValue("vip"))
                        }
                    }
                    // Adds the version suffix to a non-null avatar that lacks one, as patchAvatar does.
                    user.avatar?.takeIf { !it.contains("?version=") }?.let { avatar ->
                        user.avatar = avatar + "?version=" + user.avatarVersion
                    }
                }
            }
        }

        @JvmStatic
        fun peekInMemoryUser(): UserInfoModel? = inMemoryUser
    }
}

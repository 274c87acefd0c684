/*
 * Joins the current-user profile, held by UserLocalProfileWriter, with the stored account list
 * reached through the JSON persistence port. Reads of the current user go only to the profile
 * writer. Listing, removing and clearing accounts go only to the port. Saving and updating write
 * to both.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserAccountRegistry
import com.soltetec.diskpanda.core.data.account.UserLocalProfileWriter
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.UserAccountJsonPersistencePlatformPort
import javax.inject.Inject

class UserAccountRegistryImpl @Inject constructor(
    private val userLocalProfileWriter: UserLocalProfileWriter,
    private val userAccountJsonPersistencePlatformPort: UserAccountJsonPersistencePlatformPort,
) : UserAccountRegistry {
    override fun currentUser(): UserInfoModel? = userLocalProfileWriter.peekPersistedUser()

    /**
     * Login state depends only on the persisted profile, not on the account list.
     */
    override fun isLoggedIn(): Boolean = currentUser() != null

    override fun saveCurrentUser(user: UserInfoModel) {
        // The profile is written before the account list, so if addUser throws, the current user
        // has already changed.
        userLocalProfileWriter.applyUserInfo(user)
        userAccountJsonPersistencePlatformPort.addUser(user)
    }

    override fun updateCurrentUser(user: UserInfoModel) {
        userLocalProfileWriter.applyUserInfo(user)
        userAccountJsonPersistencePlatformPort.updateUser(user)
    }

    override fun clearCurrentUser() {
        // The account list is not touched here; removeAccount and clearAccounts handle that.
        userLocalProfileWriter.clearCurrentUser()
    }

    override fun accounts(): List<UserInfoModel> = userAccountJsonPersistencePlatformPort.accounts()

    override fun mainAccount(): UserInfoModel? = userAccountJsonPersistencePlatformPort.mainAccount()

    override fun removeAccount(uid: String?) = userAccountJsonPersistencePlatformPort.removeUser(uid)

    override fun clearAccounts() = userAccountJsonPersistencePlatformPort.clearAll()
}

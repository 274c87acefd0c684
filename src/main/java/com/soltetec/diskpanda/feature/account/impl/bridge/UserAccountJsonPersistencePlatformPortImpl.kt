/*
 * Adapts the account JSON persistence port onto UserAccountJsonStore by forwarding every call
 * unchanged. removeUser goes to deleteUserJson and clearAll to deleteAll. How the store treats
 * unknown uids or an empty account list passes straight through.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge

import com.soltetec.diskpanda.core.data.account.UserAccountJsonStore
import com.soltetec.diskpanda.core.model.UserInfoModel
import com.soltetec.diskpanda.feature.account.api.bridge.UserAccountJsonPersistencePlatformPort
import javax.inject.Inject

class UserAccountJsonPersistencePlatformPortImpl @Inject constructor(
    private val userAccountJsonStore: UserAccountJsonStore,
) : UserAccountJsonPersistencePlatformPort {
    override fun accounts(): List<UserInfoModel> = userAccountJsonStore.getUsers()

    override fun mainAccount(): UserInfoModel? = userAccountJsonStore.getMainAccount()

    override fun addUser(user: UserInfoModel) = userAccountJsonStore.addUser(user)

    override fun updateUser(user: UserInfoModel) = userAccountJsonStore.updateUser(user)

    /**
     * The uid may be null and is passed on as is; handling a null uid is left to the store.
     */
    override fun removeUser(uid: String?) = userAccountJsonStore.deleteUserJson(uid)

    override fun clearAll() = userAccountJsonStore.deleteAll()
}

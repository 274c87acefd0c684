/*
 * Contract for the stored accounts and the current user: reading, saving and updating them,
 * removing one account, and clearing the current user or every account.
 */
package com.soltetec.diskpanda.core.data.account

import com.soltetec.diskpanda.core.model.UserInfoModel

interface UserAccountRegistry {
    fun currentUser(): UserInfoModel?
    fun mainAccount(): UserInfoModel?
    fun accounts(): List<UserInfoModel>
    fun isLoggedIn(): Boolean
    fun saveCurrentUser(user: UserInfoModel)
    fun updateCurrentUser(user: UserInfoModel)
    fun removeAccount(uid: String?)
    fun clearCurrentUser()
    fun clearAccounts()
}

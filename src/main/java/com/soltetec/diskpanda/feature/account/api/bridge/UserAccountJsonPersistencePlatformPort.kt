/*
 * Abstracts storage of the user accounts held on the device, including one main account that may
 * be absent.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import com.soltetec.diskpanda.core.model.UserInfoModel

interface UserAccountJsonPersistencePlatformPort {
    fun addUser(user: UserInfoModel)
    fun updateUser(user: UserInfoModel)
    fun accounts(): List<UserInfoModel>
    /**
     * Returns null when there is no main account.
     */
    fun mainAccount(): UserInfoModel?
    fun removeUser(uid: String?)
    fun clearAll()
}

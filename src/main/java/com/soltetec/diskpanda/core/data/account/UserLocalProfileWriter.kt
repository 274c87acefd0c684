/*
 * Contract for writing user profile data to local account storage: reading the persisted user,
 * applying a whole model, patching single fields and clearing the current user.
 */
package com.soltetec.diskpanda.core.data.account

import com.soltetec.diskpanda.core.model.UserInfoModel

/**
 * 把用户资料同步到本地账号存储。
 */
interface UserLocalProfileWriter {
    fun peekPersistedUser(): UserInfoModel?
    fun applyUserInfo(user: UserInfoModel?)
    fun patchAvatar(avatar: String?)
    fun patchNickname(nickname: String)
    fun patchPrivatePassword(password: String)
    fun patchTimezone(timezone: String?)
    fun clearCurrentUser()
}

package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.model.AddAccountLoginUser

/**
 * EN: Repository interface for adding account login.
 * ZH: 添加账号登录仓库接口。
 */
interface AddAccountLoginRepository {
    /**
     * EN: Google login with id token and user info.
     * ZH: Google 登录（id token + 用户信息）。
     * @return EN: AddAccountLoginUser. ZH: 添加账号登录的用户信息。
     */
    suspend fun loginWithGoogle(
        idToken: String,
        email: String,
        username: String,
        avatar: String,
        countryCode: String,
        pushToken: String
    ): AddAccountLoginUser
}

package com.soltetec.diskpanda.core.data.account.repository

import com.soltetec.diskpanda.core.data.account.source.AddAccountLoginNetworkGateway
import com.soltetec.diskpanda.core.model.AddAccountLoginUser
import javax.inject.Inject

/**
 * EN: Default repository implementation for adding account login.
 * ZH: 添加账号登录默认仓库实现。
 */
class DefaultAddAccountLoginRepository @Inject constructor(
    private val addAccountLoginNetworkGateway: AddAccountLoginNetworkGateway
) : AddAccountLoginRepository {

    /**
     * EN: Google login with id token and user info.
     * ZH: Google 登录（id token + 用户信息）。
     *
     * @return EN: AddAccountLoginUser. ZH: 添加账号登录的用户信息。
     */
    override suspend fun loginWithGoogle(
        idToken: String,
        email: String,
        username: String,
        avatar: String,
        countryCode: String,
        pushToken: String
    ): AddAccountLoginUser {
        // Named arguments keep the six String parameters from being swapped silently, since the
        // compiler cannot catch a wrong order among same-typed values.
        return addAccountLoginNetworkGateway.loginWithGoogle(
            idToken = idToken,
            email = email,
            username = username,
            avatar = avatar,
            countryCode = countryCode,
            pushToken = pushToken
        )
    }
}

/*
 * Implements the login store used by the UI. Both login paths authenticate through AuthRepository.
 * They then establish a session from the returned user, bind the device by its uidV2, and refresh
 * the profile, in that order. Splash initialization and region switching go unchanged to their
 * ports. A private extension maps AuthenticatedUser to LoginSessionUser by position.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.data.auth.model.AuthenticatedUser
import com.soltetec.diskpanda.core.data.auth.model.GoogleLoginParams
import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository
import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionUser
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginStore
import com.soltetec.diskpanda.feature.login.api.bridge.SplashInitData
import javax.inject.Inject

/**
 * 登录 Feature 端口实现：
 * 1) 负责组合认证仓库与会话管理器，输出对上层可见的登录能力。
 * 2) 处理“登录成功后设备绑定”这一跨链路动作，避免在页面层重复拼装。
 * 3) 保持上层仅依赖接口，不感知具体底层实现细节。
 */
class LoginStoreImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val authDeviceGateway: AuthDeviceGateway,
    private val loginSessionPort: LoginSessionPort,
    private val loginSplashPort: LoginSplashPort,
    private val loginRegionPort: LoginRegionPort,
) : LoginStore {
    /**
     * 校验扫码登录码并完成认证链路。
     *
     * 流程：
     * 1) 调用认证仓库完成登录码校验与认证。
     * 2) 将登录态同步到会话层。
     * 3) 绑定当前设备与账号关系。
     * 4) 刷新当前用户信息。
     */
    override suspend fun checkLoginCodeAndLogin(code: String): Boolean {
        // If verification throws, no session is created and the exception reaches the caller.
        val user = authRepository.verifyLoginCodeAndAuthenticate(code)
        // A failure in the later binding or refresh steps leaves this session in place while the
        // exception propagates.
        loginSessionPort.establishSession(user.toSessionUser())
        authDeviceGateway.bindDevice(user.uidV2)
        loginSessionPort.refreshUserProfile()
        // True whenever this line is reached; a failed step shows up as an exception, never as
        // false.
        return true
    }

    /** 申请扫码登录码。 */
    override suspend fun getLoginCode(): String {
        return authRepository.createLoginCode()
    }

    /** 透传启动态初始化能力，避免上层 UI 直接依赖跨模块实现。 */
    override suspend fun initializeSplash(): SplashInitData {
        return loginSplashPort.initializeSplash()
    }

    /** Google 登录入口，复用扫码登录同一套后续会话处理流程。 */
    override suspend fun loginWithGoogle(
        idToken: String,
        email: String?,
        username: String?,
        avatar: String?,
        countryCode: String?,
    ) {
        // The nullable profile fields are packed into GoogleLoginParams as given, and only idToken
        // is required.
        val user = authRepository.loginWithGoogle(
            params = GoogleLoginParams(
                idToken = idToken,
                email = email,
                username = username,
                avatar = avatar,
                countryCode = countryCode,
            ),
        )
        // 与 checkLoginCodeAndLogin 一样：写入会话层后再绑定设备与刷新资料
        loginSessionPort.establishSession(user.toSessionUser())
        // The same order as the code login holds: session first, then device binding, then profile
        // refresh.
        authDeviceGateway.bindDevice(user.uidV2)
        loginSessionPort.refreshUserProfile()
    }

    /** 透传区域切换能力，避免上层直接依赖跨模块区域实现。 */
    override fun switchRegion(region: String) {
        loginRegionPort.switchRegion(region)
    }

    /** 认证响应转会话模型（字段一一对齐）。 */
    private fun AuthenticatedUser.toSessionUser() = LoginSessionUser(
        uidV2,
        uidOrg,
        username,
        email,
        avatar,
        region,
        loginToken,
        sessionKey,
        skVer,
        uidV2Exp,
    )
}

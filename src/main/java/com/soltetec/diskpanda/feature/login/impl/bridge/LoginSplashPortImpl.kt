/*
 * Forwards splash initialization unchanged to the injected LoginSplashPlatformPort and returns its
 * SplashInitData.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPort
import com.soltetec.diskpanda.feature.login.api.bridge.SplashInitData
import javax.inject.Inject

/**
 * 启动态（Splash）入口端口实现：
 * 将启动态初始化委托给平台端口，向上层屏蔽底层依赖细节。
 */
class LoginSplashPortImpl @Inject constructor(
    private val loginSplashPlatformPort: LoginSplashPlatformPort,
) : LoginSplashPort {
    override suspend fun initializeSplash(): SplashInitData {
        // Exceptions from the platform port reach the caller directly, and no fallback data is
        // built here.
        return loginSplashPlatformPort.initializeSplash()
    }
}

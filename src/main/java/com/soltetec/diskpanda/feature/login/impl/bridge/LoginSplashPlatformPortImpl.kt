/*
 * Prepares the splash screen. Outside the TEST channel it first applies the cached online config
 * and starts the remote sync. It then checks the session. Only a logged-out user causes a country
 * ISO code fetch and a switch to the "world" region. The code is turned into a display country
 * name, and both are returned with the login flag in SplashInitData.
 */
package com.soltetec.diskpanda.feature.login.impl.bridge

import com.soltetec.diskpanda.core.common.runtime.DeploymentEnvironmentReader
import com.soltetec.diskpanda.core.data.auth.repository.AuthRepository
import com.soltetec.diskpanda.core.model.DeploymentChannel
import com.soltetec.diskpanda.feature.login.api.bridge.LoginRegionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSessionPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashPlatformPort
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashRemoteConfigHostPort
import com.soltetec.diskpanda.feature.login.api.bridge.SplashInitData
import java.util.Locale
import javax.inject.Inject

class LoginSplashPlatformPortImpl @Inject constructor(
    private val authRepository: AuthRepository,
    private val loginSessionPort: LoginSessionPort,
    private val loginRegionPort: LoginRegionPort,
    private val deploymentEnvironmentReader: DeploymentEnvironmentReader,
    private val remoteConfigHostPort: LoginSplashRemoteConfigHostPort,
) : LoginSplashPlatformPort {
    override suspend fun initializeSplash(): SplashInitData {
        // TEST 渠道不走在线配置链路；其余渠道先应用缓存配置，再开始远程配置同步。
        if (deploymentEnvironmentReader.deploymentChannel != DeploymentChannel.TEST) {
            remoteConfigHostPort.applyCachedOnlineConfig()
            remoteConfigHostPort.beginRemoteOnlineConfigSync()
        }
        val isLoggedIn = loginSessionPort.isLoggedIn()
        // A logged-in user gets a null code, so no country fetch happens and the country name is
        // null too.
        val isoCode = if (isLoggedIn) {
            null
        } else {
            authRepository.fetchCountryIsoCode()
        }
        if (!isLoggedIn) {
            // The literal region string is passed as is and only for logged-out users, so a
            // logged-in user's current region is left untouched.
            loginRegionPort.switchRegion("world")
        }
        // Locale with an empty language gives the country's name in the default locale, for
        // example "DE" becomes "Germany" under an English locale.
        val countryName = isoCode?.let { Locale("", it).displayCountry }
        return SplashInitData(
            isLoggedIn = isLoggedIn,
            country = countryName,
            countryCode = isoCode,
        )
    }
}

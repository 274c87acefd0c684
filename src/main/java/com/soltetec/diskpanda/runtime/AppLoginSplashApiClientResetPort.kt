/*
 * Lets the login splash reset the shared API service through the app's OkHttp client provider,
 * forwarding the call with no extra steps or state.
 */
package com.soltetec.diskpanda.runtime

import com.soltetec.diskpanda.di.AppFebBoxOkHttpClientProvider
import com.soltetec.diskpanda.feature.login.api.bridge.LoginSplashApiClientResetPort
import javax.inject.Inject

class AppLoginSplashApiClientResetPort @Inject constructor(
    private val okHttpClientProvider: AppFebBoxOkHttpClientProvider,
) : LoginSplashApiClientResetPort {
    override fun resetApiService() {
        okHttpClientProvider.resetApiService()
    }
}

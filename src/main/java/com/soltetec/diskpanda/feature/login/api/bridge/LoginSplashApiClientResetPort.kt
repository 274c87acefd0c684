/*
 * Declares one operation, with no arguments, that resets the API service.
 */
package com.soltetec.diskpanda.feature.login.api.bridge

interface LoginSplashApiClientResetPort {
    fun resetApiService()
}

/*
 * Declares the suspending network calls for signing in: a country lookup, TV and code-based QR
 * login, Google sign-in and device binding. Several queries take the device brand and model and
 * return an AuthUserDto.
 */
package com.soltetec.diskpanda.core.network.auth.datasource

import com.soltetec.diskpanda.core.model.QrCodeResponse
import com.soltetec.diskpanda.core.network.auth.model.AuthUserDto

interface AuthNetworkDataSource {
    suspend fun fetchCountryIsoCode(): String
    suspend fun createTvLoginQrCode(): String
    /**
     * Unlike queryLoginCode, this query returns a QrCodeResponse, not a user.
     */
    suspend fun queryTvLoginQrCode(code: String, deviceBrand: String, deviceModel: String): QrCodeResponse
    suspend fun loginWithTvQrCode(code: String)
    suspend fun fetchRequestStatus(requestId: String)
    suspend fun createLoginCode(): String
    suspend fun queryLoginCode(code: String, deviceBrand: String, deviceModel: String): AuthUserDto
    suspend fun confirmLoginCode(code: String)
    suspend fun loginWithGoogle(
        idToken: String,
        email: String,
        username: String,
        avatar: String,
        countryCode: String,
        deviceBrand: String,
        deviceModel: String,
    ): AuthUserDto
    suspend fun bindDevice(
        token: String,
        deviceName: String,
        deviceModel: String,
        platformVersion: String,
        uid: String,
    )
}

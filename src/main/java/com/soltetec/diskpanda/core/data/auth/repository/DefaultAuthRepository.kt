/*
 * Implements AuthRepository by forwarding each call to the network data source. The two login
 * methods also pass the device brand and model from AuthDeviceGateway, then map the network reply
 * to AuthenticatedUser with toAuthenticatedUser.
 */
package com.soltetec.diskpanda.core.data.auth.repository

import com.soltetec.diskpanda.core.data.auth.mapper.toAuthenticatedUser
import com.soltetec.diskpanda.core.data.auth.model.AuthenticatedUser
import com.soltetec.diskpanda.core.data.auth.model.GoogleLoginParams
import com.soltetec.diskpanda.core.data.auth.source.AuthDeviceGateway
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import javax.inject.Inject

class DefaultAuthRepository @Inject constructor(
    private val authNetworkDataSource: AuthNetworkDataSource,
    private val authDeviceGateway: AuthDeviceGateway,
) : AuthRepository {

    override suspend fun fetchCountryIsoCode(): String? =
        authNetworkDataSource.fetchCountryIsoCode()

    override suspend fun createLoginCode(): String =
        authNetworkDataSource.createLoginCode()

    /**
     * The block body discards any value the data source returns, so this yields Unit.
     */
    override suspend fun confirmLoginCode(code: String) {
        authNetworkDataSource.confirmLoginCode(code)
    }

    /**
     * Brand and model are read from the gateway on each call and sent with the code lookup.
     */
    override suspend fun verifyLoginCodeAndAuthenticate(code: String): AuthenticatedUser =
        authNetworkDataSource.queryLoginCode(
            code,
            authDeviceGateway.deviceBrand,
            authDeviceGateway.deviceModel,
        ).toAuthenticatedUser()

    /**
     * orEmpty sends each null field as an empty string, so a missing avatar or countryCode still
     * reaches the network call.
     */
    override suspend fun loginWithGoogle(params: GoogleLoginParams): AuthenticatedUser =
        authNetworkDataSource.loginWithGoogle(
            params.idToken.orEmpty(),
            params.email.orEmpty(),
            params.username.orEmpty(),
            params.avatar.orEmpty(),
            params.countryCode.orEmpty(),
            authDeviceGateway.deviceBrand,
            authDeviceGateway.deviceModel,
        ).toAuthenticatedUser()
}

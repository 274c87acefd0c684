/*
 * Logs a user in with a Google identity through the auth network data source and turns the
 * returned DTO into the app's add-account login model. The request runs on the IO dispatcher and
 * sends the device brand and model with the profile fields. The private mapper then fills in
 * missing ids and normalizes the session key version.
 */
package com.soltetec.diskpanda.feature.account.impl.bridge.network

import android.os.Build
import com.soltetec.diskpanda.core.data.account.source.AddAccountLoginNetworkGateway
import com.soltetec.diskpanda.core.model.AddAccountLoginUser
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import com.soltetec.diskpanda.core.network.auth.model.AuthUserDto
import com.soltetec.diskpanda.core.network.session.FebBoxSessionSkVer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AddAccountLoginNetworkGatewayImpl @Inject constructor(
    private val authNetworkDataSource: AuthNetworkDataSource,
) : AddAccountLoginNetworkGateway {

    override suspend fun loginWithGoogle(
        idToken: String?,
        email: String,
        username: String,
        avatar: String,
        countryCode: String,
        pushToken: String,
    ): AddAccountLoginUser = withContext(Dispatchers.IO) {
        // A null idToken is sent as an empty string, so the data source always receives a non-null
        // token.
        val dto = authNetworkDataSource.loginWithGoogle(
            idToken.orEmpty(),
            email,
            username,
            avatar,
            countryCode,
            Build.BRAND,
            Build.MODEL,
        )
        dto.toAddAccountLoginUser()
    }

    /**
     * uidV2 falls back to uid, then to empty, and uidOrg defaults to empty. skVer is normalized
     * before it reaches the model.
     */
    private fun AuthUserDto.toAddAccountLoginUser() = AddAccountLoginUser(
        uidV2 = uidV2 ?: uid.orEmpty(),
        uidOrg = uidOrg.orEmpty(),
        username = username,
        email = email,
        avatar = avatar,
        region = region,
        loginToken = loginToken,
        sessionKey = sessionKey,
        skVer = FebBoxSessionSkVer.normalize(skVer),
        uidV2Exp = uidV2Exp,
    )
}

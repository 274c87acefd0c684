/*
 * Implements the authentication network calls on top of FebBoxNetworkClient. Each method sends one
 * named server module with a params map and turns the decoded DTO into what the caller needs,
 * usually a string or an AuthUserDto. Code login and TV QR login are split into create, confirm or
 * scan, and query steps, and the caller drives each step separately. Google login is the one
 * multi-step flow: it reads the raw response envelope, registers the account when the server asks
 * for it, merges user fields from the nested and top-level payload, and may push the avatar
 * afterwards.
 */
package com.soltetec.diskpanda.core.network.auth.client

import com.soltetec.diskpanda.core.model.QrCodeResponse
import com.soltetec.diskpanda.core.network.auth.datasource.AuthNetworkDataSource
import com.soltetec.diskpanda.core.network.auth.model.AuthUserDto
import com.soltetec.diskpanda.core.network.auth.model.GoogleLoginDataDto
import com.soltetec.diskpanda.core.network.auth.model.IpInfoDataDto
import com.soltetec.diskpanda.core.network.auth.model.LoginCodeDataDto
import com.soltetec.diskpanda.core.network.auth.model.LoginCodeVerifyDataDto
import com.soltetec.diskpanda.core.network.auth.model.TvQrCodeCreateDto
import com.soltetec.diskpanda.core.network.auth.model.UsernameSuggestionDto
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkClient
import com.soltetec.diskpanda.core.network.client.FebBoxNetworkResponse
import com.soltetec.diskpanda.core.network.client.notifyAndThrowServerException
import com.soltetec.diskpanda.core.network.client.request
import com.soltetec.diskpanda.core.network.session.FebBoxSessionSkVer
import javax.inject.Inject

class FebBoxClientAuthNetworkDataSource @Inject constructor(
    private val networkClient: FebBoxNetworkClient,
) : AuthNetworkDataSource {
    /**
     * Any failure, including a network error, yields an empty code instead of throwing, so a missing
     * country never blocks login.
     */
    override suspend fun fetchCountryIsoCode(): String {
        return runCatching {
            // A null at any link of location, country or isoCode also ends up as an empty string
            // through orEmpty.
            networkClient.request<IpInfoDataDto>(MODULE_IP_INFO).location?.country?.isoCode
        }.getOrNull().orEmpty()
    }

    override suspend fun createLoginCode(): String {
        // A response with no code yields an empty string rather than an error, so callers have to
        // check for blank.
        return networkClient.request<LoginCodeDataDto>(MODULE_ADD_LOGIN_CODE).code.orEmpty()
    }

    override suspend fun confirmLoginCode(code: String) {
        // The result is not read; the call is made only for its effect on the server.
        networkClient.requestMutation(
            MODULE_LOGIN_CODE_VERIFY,
            params = mapOf("code" to code),
        )
    }

    override suspend fun queryLoginCode(
        code: String,
        deviceBrand: String,
        deviceModel: String,
    ): AuthUserDto {
        // When the response carries no user, this throws IllegalArgumentException instead of
        // returning an empty user.
        return networkClient.request<LoginCodeVerifyDataDto>(
            MODULE_LOGIN_CODE_QUERY,
            params = mapOf(
                "code" to code,
                "device_name" to deviceBrand,
                "device_model" to deviceModel,
            ),
        ).user ?: throw IllegalArgumentException("login_code_query missing user")
    }

    override suspend fun createTvLoginQrCode(): String {
        // The "tv_login" type here matches the type sent by queryTvLoginQrCode, so both calls
        // refer to the same kind of code.
        return networkClient
            .request<TvQrCodeCreateDto>("qrcode_create", params = mapOf("type" to "tv_login"))
            .qrcode
            .orEmpty()
    }

    override suspend fun queryTvLoginQrCode(
        code: String,
        deviceBrand: String,
        deviceModel: String,
    ): QrCodeResponse {
        // The decoded response is returned unchanged, and interpreting its state is left to the
        // caller.
        return networkClient.request<QrCodeResponse>(
            module = "qrcode_query",
            params = mapOf(
                "qrcode" to code,
                "device_name" to deviceBrand,
                "device_model" to deviceModel,
                "type" to "tv_login",
            ),
        )
    }

    override suspend fun loginWithTvQrCode(code: String) {
        networkClient.requestMutation("qrcode_scan", params = mapOf("qrcode" to code))
    }

    override suspend fun loginWithGoogle(
        idToken: String,
        email: String,
        username: String,
        avatar: String,
        countryCode: String,
        deviceBrand: String,
        deviceModel: String,
    ): AuthUserDto {
        // requestEnvelope is used instead of request so that the response code can be branched on.
        // username and countryCode are not sent here; they are used only on the register path.
        val loginResponse = requestGoogleLogin(
            idToken = idToken,
            email = email,
            avatar = avatar,
            deviceBrand = deviceBrand,
            deviceModel = deviceModel,
        )

        // Code -1 (NEED_REGISTER_CODE) registers and logs in again, and 1 (SUCCESS_CODE) takes the
        // envelope's data. Any other code, for example 0, is passed with msg and the session
        // context to notifyAndThrowServerException.
        val rawLoginData = when (loginResponse.code) {
            NEED_REGISTER_CODE -> {
                registerThenLogin(
                    idToken = idToken,
                    email = email,
                    username = username,
                    avatar = avatar,
                    countryCode = countryCode,
                    deviceBrand = deviceBrand,
                    deviceModel = deviceModel,
                )
            }

            SUCCESS_CODE -> {
                // A success code with null data throws IllegalArgumentException here.
                requireNotNull(loginResponse.data)
            }

            else -> {
                notifyAndThrowServerException(
                    loginResponse.code,
                    loginResponse.msg,
                    loginResponse.sessionInvalidationContext,
                )
            }
        }
        val loginData = resolveAuthUser(rawLoginData)

        // avatar is a non-null String, so this is only a blank check. The upload runs only when
        // the caller supplied an avatar and the server returned none. runCatching swallows a
        // failed update, and the returned user carries the caller's avatar either way.
        if (!avatar.isNullOrBlank() && loginData.avatar.isNullOrBlank()) {
            runCatching {
                networkClient.requestMutation(
                    module = "user_update_avatar",
                    params = mapOf(
                        "upload_avatar" to avatar,
                        "uid" to resolvedUidV2(loginData),
                    ),
                )
            }
            return loginData.copy(avatar = avatar)
        }

        return loginData
    }

    override suspend fun bindDevice(
        token: String,
        deviceName: String,
        deviceModel: String,
        platformVersion: String,
        uid: String,
    ) {
        // receive is fixed to 1, the same value googleLoginParams sends.
        networkClient.requestMutation(
            module = "device",
            params = mapOf(
                "token" to token,
                "device_name" to deviceName,
                "device_model" to deviceModel,
                "platform_version" to platformVersion,
                "receive" to 1,
                "uid" to uid,
            ),
        )
    }

    override suspend fun fetchRequestStatus(requestId: String) {
        // The body is decoded as Any and discarded, so the call's only outcome is whether request
        // completes or throws.
        networkClient.request<Any>(
            module = MODULE_REQUEST_STATUS,
            params = mapOf("request_id" to requestId),
        )
    }

    /**
     * The steps run in order: ask the server for a username, register with it, store the country
     * setting, then log in again with the same params as the first attempt. This login uses
     * request rather than requestEnvelope, so its code is not checked against NEED_REGISTER_CODE.
     */
    private suspend fun registerThenLogin(
        idToken: String,
        email: String,
        username: String,
        avatar: String?,
        countryCode: String,
        deviceBrand: String,
        deviceModel: String,
    ): GoogleLoginDataDto {
        // The server may return a different name from the one requested, and registration uses the
        // returned name.
        val suggestedUsername = networkClient.request<UsernameSuggestionDto>(
            module = "user_get_username",
            params = mapOf("username" to username),
        )

        networkClient.requestMutation(
            module = "user_reg_google",
            params = mapOf(
                "type" to GOOGLE_LOGIN_TYPE,
                "id_token" to idToken,
                "username" to suggestedUsername.username,
                "email" to email,
            ),
        )

        // The country setting is written after registration, with whatever countryCode the caller
        // passed, including an empty one.
        networkClient.requestMutation(
            module = "epub/user_setting",
            params = mapOf(
                "val" to countryCode,
                "key" to "country",
            ),
        )

        return networkClient.request<GoogleLoginDataDto>(
            module = "user_login_google",
            params = googleLoginParams(
                idToken = idToken,
                email = email,
                avatar = avatar,
                deviceBrand = deviceBrand,
                deviceModel = deviceModel,
            ),
        )
    }

    /**
     * NEED_REGISTER_CODE and SUCCESS_CODE are compared against the envelope code in
     * loginWithGoogle.
     */
    private companion object {
        const val MODULE_IP_INFO = "ip_info"
        const val MODULE_ADD_LOGIN_CODE = "user/add_login_code"
        const val MODULE_LOGIN_CODE_VERIFY = "user/login_code_verify"
        const val MODULE_LOGIN_CODE_QUERY = "user/login_code_query"
        const val MODULE_REQUEST_STATUS = "request_status"
        const val GOOGLE_LOGIN_TYPE = "google"
        const val NEED_REGISTER_CODE = -1
        const val SUCCESS_CODE = 1
    }

    private fun googleLoginParams(
        idToken: String,
        email: String,
        avatar: String?,
        deviceBrand: String,
        deviceModel: String,
    ): Map<String, Any?> {
        // email is already non-null, so orEmpty has no effect on it. A null avatar is sent as an
        // empty string. The map is typed Any? so it can hold the Int receive flag.
        return mapOf(
            "type" to GOOGLE_LOGIN_TYPE,
            "id_token" to idToken,
            "email" to email.orEmpty(),
            "avatar" to avatar.orEmpty(),
            "device_name" to deviceBrand,
            "device_model" to deviceModel,
            "receive" to 1,
        )
    }

    /**
     * Both login calls build their params with googleLoginParams, so the login after registration
     * sends exactly what the first attempt sent.
     */
    private suspend fun requestGoogleLogin(
        idToken: String,
        email: String,
        avatar: String?,
        deviceBrand: String,
        deviceModel: String,
    ): FebBoxNetworkResponse<GoogleLoginDataDto> {
        return networkClient.requestEnvelope<GoogleLoginDataDto>(
            module = "user_login_google",
            responseType = GoogleLoginDataDto::class.java,
            params = googleLoginParams(
                idToken = idToken,
                email = email,
                avatar = avatar,
                deviceBrand = deviceBrand,
                deviceModel = deviceModel,
            ),
        )
    }

    /**
     * Fields on the nested user win, the top-level login fields are the fallback, and blank
     * strings count as missing. For example, with nested uidV2 "", nested uid "42" and top-level
     * uidV2 "7", the result is "42", because nested uid is checked before top-level uidV2.
     * loginToken falls back to the top-level value even if that value is blank. skVer is
     * normalized on both sides, with the nested value first.
     */
    private fun resolveAuthUser(loginData: GoogleLoginDataDto): AuthUserDto {
        val nestedUser = loginData.user ?: AuthUserDto(
            uidV2 = loginData.uidV2,
            uidOrg = loginData.uidOrg,
            uid = loginData.uid,
            loginToken = loginData.loginToken,
        )
        val resolved = nestedUser.copy(
            uidV2 = nestedUser.uidV2?.takeIf { it.isNotBlank() }
                ?: nestedUser.uid?.takeIf { it.isNotBlank() }
                ?: loginData.uidV2?.takeIf { it.isNotBlank() }
                ?: loginData.uid?.takeIf { it.isNotBlank() },
            uidOrg = nestedUser.uidOrg?.takeIf { it.isNotBlank() }
                ?: loginData.uidOrg?.takeIf { it.isNotBlank() },
            loginToken = nestedUser.loginToken?.takeIf { it.isNotBlank() }
                ?: loginData.loginToken,
            sessionKey = nestedUser.sessionKey?.takeIf { it.isNotBlank() }
                ?: loginData.sessionKey?.takeIf { it.isNotBlank() },
            skVer = FebBoxSessionSkVer.normalize(nestedUser.skVer)
                ?: FebBoxSessionSkVer.normalize(loginData.skVer),
            uidV2Exp = nestedUser.uidV2Exp ?: loginData.uidV2Exp,
        )
        // The merged uidV2 already falls back to uid, so this throws IllegalArgumentException only
        // when no source had a non-blank id.
        require(!resolved.resolvedUidV2OrNull().isNullOrBlank()) { "google login missing user uid" }
        return resolved
    }

    private fun resolvedUidV2(user: AuthUserDto): String {
        // Throws IllegalArgumentException with "uid_v2 missing" when neither uidV2 nor uid is
        // non-blank.
        return requireNotNull(user.resolvedUidV2OrNull()) { "uid_v2 missing" }
    }

    private fun AuthUserDto.resolvedUidV2OrNull(): String? {
        // The same blank-means-missing rule as resolveAuthUser: uidV2 first, then uid.
        return uidV2?.takeIf { it.isNotBlank() } ?: uid?.takeIf { it.isNotBlank() }
    }
}

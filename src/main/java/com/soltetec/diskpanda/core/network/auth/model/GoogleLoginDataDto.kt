package com.soltetec.diskpanda.core.network.auth.model

import com.google.gson.annotations.SerializedName

/**
 * Google 登录成功时 data 结构：包含 user / login_token 以及 uid/session 字段
 */
 data class GoogleLoginDataDto(
    val user: AuthUserDto? = null,
    @SerializedName("login_token") val loginToken: String? = null,
    @SerializedName("uid_v2") val uidV2: String? = null,
    @SerializedName("uid_org") val uidOrg: String? = null,
    val uid: String? = null,
    @SerializedName("session_key") val sessionKey: String? = null,
@SerializedName("sk_ver") val skVer: Any? = null,
    @SerializedName("uid_v2_exp") val uidV2Exp: Long? = null,
)

package com.soltetec.diskpanda.core.network.auth.model

import com.google.gson.annotations.SerializedName

// 单用户返回
 data class AuthUserDto(
        @SerializedName("uid_v2")
        val uidV2: String? = null,
        @SerializedName("uid_org")
        val uidOrg: String? = null,
        val uid: String? = null,
        // 用户名
        val username: String? = null,
        // 邮箱
        val email: String? = null,
        // 头像 URL
        val avatar: String? = null,
        // 地区
        val region: String? = null,
        // 登录 token
        @SerializedName("login_token")
        val loginToken: String? = null,
        // 会话密钥
        @SerializedName("session_key")
        val sessionKey: String? = null,
        @SerializedName("sk_ver") val skVer: Any? = null,
        // uid_v2 过期时间戳
        @SerializedName("uid_v2_exp")
        val uidV2Exp: Long? = null,
 )

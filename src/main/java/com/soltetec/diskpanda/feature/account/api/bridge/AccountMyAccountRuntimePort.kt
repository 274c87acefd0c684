/*
 * Has the same seven members as AccountMyAccountPlatformPort; sign-outs and image compression
 * suspend, while local updates and notifications are plain calls.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import java.io.File

/**
 * feature-account 的“我的账号”运行能力契约。
 */
interface AccountMyAccountRuntimePort {
    suspend fun signOutCurrentAccount()
    suspend fun signOutGoogle()
    fun notifyUserAvatarUpdated()
    fun updateAppWidget()
    fun updateLocalNickname(username: String)
    fun updateLocalAvatar(avatar: String)
    suspend fun compressImage(source: File): File
}

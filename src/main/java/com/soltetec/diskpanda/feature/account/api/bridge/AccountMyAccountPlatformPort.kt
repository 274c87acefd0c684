/*
 * Platform operations for the current account: sign-out, local profile updates, refresh
 * notifications and image compression.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import java.io.File

interface AccountMyAccountPlatformPort {
    suspend fun signOutCurrentAccount()
    suspend fun signOutGoogle()
    fun notifyUserAvatarUpdated()
    fun updateAppWidget()
    fun updateLocalNickname(username: String)
    fun updateLocalAvatar(avatar: String)
    suspend fun compressImage(source: File): File
}

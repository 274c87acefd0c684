/*
 * Declares suspending calls that fetch user info, rename the user, read and trigger a rescan
 * queue, fetch an auth token string, and upload an avatar File that returns a string.
 */
package com.soltetec.diskpanda.core.network.account.datasource

import com.soltetec.diskpanda.core.model.UserInfoResponse
import java.io.File

interface MyAccountNetworkDataSource {
    suspend fun fetchUserInfo(): UserInfoResponse
    suspend fun updateUsername(username: String)
    suspend fun fetchRescanQueueStatus(): Int
    suspend fun triggerRescanFiles()
    suspend fun fetchAuthToken(): String
    suspend fun uploadAvatar(file: File): String
}

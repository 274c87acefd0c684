/*
 * Declares network calls for renaming, avatar upload and starting a rescan, and for fetching the
 * auth token and an Int rescan queue status.
 */
package com.soltetec.diskpanda.core.data.account.source

import java.io.File

interface MyAccountNetworkGateway {
    suspend fun updateUsername(username: String)
    suspend fun uploadAvatar(file: File): String
    suspend fun triggerRescanFiles()
    suspend fun fetchAuthToken(): String
    suspend fun fetchRescanQueueStatus(): Int
}

/*
 * Suspend account calls: rename the user, upload an avatar File for a String result, start a
 * rescan, and read the token and rescan status.
 */
package com.soltetec.diskpanda.core.data.account.repository

import java.io.File

interface MyAccountRepository {
    suspend fun updateUsername(username: String)
    suspend fun uploadAvatar(file: File): String
    suspend fun rescanFiles()
    suspend fun getAuthToken(): String
    suspend fun getRescanStatus(): Int
}

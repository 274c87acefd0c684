/*
 * Declares suspending calls to check and save a password, and to send a reset email that returns a
 * string.
 */
package com.soltetec.diskpanda.core.network.account.datasource

interface HideFilePasswordNetworkDataSource {
    suspend fun checkPassword(password: String)
    suspend fun sendResetEmail(): String
    suspend fun savePassword(password: String)
}

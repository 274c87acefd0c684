/*
 * Suspend calls that check and save the hidden-file password or send a reset email.
 */
package com.soltetec.diskpanda.core.data.account.repository

interface HideFilePasswordRepository {
    suspend fun checkPassword(password: String)
    suspend fun savePassword(password: String)
    suspend fun sendResetEmail(): String
}

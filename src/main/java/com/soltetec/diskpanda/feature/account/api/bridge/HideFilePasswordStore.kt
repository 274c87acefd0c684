/*
 * Suspend calls that check or save a password, or request a reset email.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

interface HideFilePasswordStore {
    suspend fun checkPassword(password: String)
    suspend fun savePassword(password: String)
    suspend fun sendResetEmail(): String
}

/*
 * Network calls that check or save the hidden-file password and send a reset email.
 */
package com.soltetec.diskpanda.core.data.account.source

interface HideFilePasswordNetworkGateway {
    suspend fun checkPassword(password: String)
    suspend fun savePassword(password: String)
    suspend fun sendResetEmail(): String
}

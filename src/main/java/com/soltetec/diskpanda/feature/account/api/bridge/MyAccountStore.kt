/*
 * Account actions each take a caller-supplied CoroutineScope to run in, and some report results
 * through success callbacks. The uiState and loading flows expose observable account state apart
 * from those callbacks.
 */
package com.soltetec.diskpanda.feature.account.api.bridge

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

interface MyAccountStore {
    val uiState: Flow<MyAccountUiState>
    val loading: Flow<Boolean>

    fun rescanFiles(scope: CoroutineScope, success: () -> Unit)
    fun getAuthToken(scope: CoroutineScope, success: (String) -> Unit)
    fun updateAvatar(scope: CoroutineScope, file: File)
    fun updateUsername(scope: CoroutineScope, username: String)
    fun signOut(scope: CoroutineScope)
    fun checkRescanStatus(scope: CoroutineScope, success: (Int) -> Unit)
}

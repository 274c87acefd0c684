/*
 * Exposes the store's account state and loading flag as StateFlows and hands every user action to
 * the store together with viewModelScope. Any coroutine the store starts in that scope is
 * cancelled when the ViewModel is cleared. Results reach the screen through the passed callbacks,
 * not return values.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.myaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountStore
import com.soltetec.diskpanda.feature.account.api.bridge.MyAccountUiState
import java.io.File
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MyAccountViewModel @Inject constructor(
    private val store: MyAccountStore
) : ViewModel() {
    /**
     * The upstream stays collected for 5 seconds after the last subscriber leaves, so a brief gap
     * does not restart it. Until the store emits, readers see a default MyAccountUiState.
     */
    val uiState = store.uiState
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            MyAccountUiState()
        )

    val loading = store.loading
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5000),
            false
        )

    fun checkRescanStatus(success: (Int) -> Unit){
        store.checkRescanStatus(viewModelScope, success)
    }
    fun signOut() {
        store.signOut(viewModelScope)
    }

    fun getAuthToken(success: (String) -> Unit) {
        store.getAuthToken(viewModelScope, success)
    }

    fun uploadAvatar(file: File){
        store.updateAvatar(viewModelScope, file)
    }

    fun updateUsername(username: String){
        store.updateUsername(viewModelScope, username)
    }

    fun rescanFiles(success: () -> Unit){
        store.rescanFiles(viewModelScope, success)
    }
}

/*
 * Backs the invite screen. It builds an unchanging uiState from the navigation key once at
 * construction. It sends accept or refuse to FamilyStore.acceptInvite with the key's uid and a
 * flag of 1 or 0. The loading flag is Compose state: it is set true in onStart and false in
 * onSuccess and onFail, so the screen's loading dialog follows the request. An assisted factory
 * supplies the key at runtime, while the store is injected.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.acceptfamilyinvite

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.AcceptFamilyInviteUiState
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore
import com.soltetec.diskpanda.feature.account.api.navigation.AcceptFamilyInviteNavKey
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class AcceptFamilyInviteViewModel @AssistedInject constructor(
    private val familyStore: FamilyStore,
    @Assisted private val navKey: AcceptFamilyInviteNavKey,
) : ViewModel() {
    
    /**
     * The setter is public, and because this is snapshot state, writes from the store callbacks
     * recompose any screen that reads it.
     */
    var loading by mutableStateOf(false)
    
    val uiState = AcceptFamilyInviteUiState(
        avatar = navKey.avatar,
        username = navKey.username,
        email = navKey.email,
    )

    /**
     * The caller's onSuccess runs only after loading is reset. On failure it is never called, and
     * the failure is not passed on from here.
     */
    fun acceptInvite(onSuccess: () -> Unit) {
        familyStore.acceptInvite(
            scope = viewModelScope,
            uid = navKey.uid,
            accept = 1,
            onStart = { loading = true },
            onSuccess = {
                loading = false
                onSuccess()
            },
            onFail = { loading = false },
        )
    }

    /**
     * This is the same store call as acceptInvite, but with accept = 0.
     */
    fun refuseInvite(onSuccess: () -> Unit) {
        familyStore.acceptInvite(
            scope = viewModelScope,
            uid = navKey.uid,
            accept = 0,
            onStart = { loading = true },
            onSuccess = {
                loading = false
                onSuccess()
            },
            onFail = { loading = false },
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: AcceptFamilyInviteNavKey): AcceptFamilyInviteViewModel
    }
}

/*
 * Builds a family member's detail state from the navigation key and runs that member's pending
 * action through FamilyStore. The uiState is computed once, at construction, from the key's
 * fields. performAction reads its actionInfo, and the store's callbacks switch loading on and off.
 * The nav key is supplied at creation through the assisted Factory rather than the injection
 * graph.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.familymemberdetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore
import com.soltetec.diskpanda.feature.account.api.navigation.FamilyMemberDetailNavKey
import javax.inject.Inject

class FamilyMemberDetailViewModel @AssistedInject constructor(
    private val familyStore: FamilyStore,
    @Assisted private val navKey: FamilyMemberDetailNavKey,
) : ViewModel() {

    /**
     * This is Compose state, so the UI recomposes when it changes. onStart sets it to true, and
     * both onSuccess and onFail set it back to false.
     */
    var loading by mutableStateOf(false)

    val uiState = familyStore.getDetailUiState(
        uid = navKey.uid,
        username = navKey.username,
        email = navKey.email,
        avatar = navKey.avatar,
        isMaster = navKey.isMaster,
        updateTime = navKey.updateTime,
        usedSpace = navKey.usedSpace,
        status = navKey.status,
    )

    fun performAction(onSuccess: () -> Unit) {
        // With no actionInfo, the method returns before calling the store, so loading stays
        // unchanged and the caller's onSuccess never runs.
        val action = uiState.actionInfo ?: return
        familyStore.performDetailAction(
            scope = viewModelScope,
            uid = navKey.uid,
            email = navKey.email,
            actionInfo = action,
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
        fun create(navKey: FamilyMemberDetailNavKey): FamilyMemberDetailViewModel
    }
}

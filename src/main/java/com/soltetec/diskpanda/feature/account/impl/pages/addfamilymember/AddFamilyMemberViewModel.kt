/*
 * Holds the form's email text and loading flag as Compose state. It forwards the invite to
 * FamilyStore and drives loading from the start, success and fail callbacks.
 */
package com.soltetec.diskpanda.feature.account.impl.pages.addfamilymember

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.account.api.bridge.FamilyStore
import javax.inject.Inject

class AddFamilyMemberViewModel @Inject constructor(
    private val familyStore: FamilyStore
) : ViewModel() {
    var email by mutableStateOf("")
        private set

    var loading by mutableStateOf(false)

    fun updateEmail(value: String) {
        email = value
    }

    fun sendInvite(
        onSuccess: () -> Unit,
    ) {
        // Blank input makes no call at all, so loading never turns on.
        if (email.isBlank()) return
        familyStore.sendInvite(
            viewModelScope,
            email,
            onStart = { loading = true },
            onSuccess = {
                loading = false
                email = ""
                onSuccess()
            },
            onFail = {
                loading = false
            }
        )
    }
}

/*
 * Keeps the copy-link form as Compose state and sends one create request to CopyLinkStore per
 * call. File ids come from the nav key: a bracketed, quoted list string when present, otherwise
 * the single fid. createCopyLink checks the ids, converts the expiry choice and password flag to
 * integers, sets loading, then launches a coroutine. onFinish runs after either outcome, or right
 * away when there are no ids.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createcopylink

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.soltetec.diskpanda.feature.share.api.bridge.CopyLinkStore
import com.soltetec.diskpanda.feature.share.api.navigation.CreateCopyLinkNavKey

import kotlinx.coroutines.launch
import javax.inject.Inject

class CreateCopyLinkViewModel @AssistedInject constructor(
    private val copyLinkStore: CopyLinkStore,
    @Assisted val navKey: CreateCopyLinkNavKey,
) : ViewModel() {
    /**
     * Example: "[\"a\", \"b\"]" loses its brackets and quotes, then splits and trims to [a, b].
     * Blank entries are dropped, so "[]" or a blank fid gives an empty list.
     */
    val fidList = (
        if (navKey.fidsJson.isNotBlank()) {
            navKey.fidsJson
                .replace("[", "")
                .replace("]", "")
                .replace("\"", "")
                .split(",")
                .map { it.trim() }
        } else {
            listOf(navKey.fid)
        }
        ).filter { it.isNotBlank() }

    /**
     * Compose state: composables that read these fields recompose when they change.
     */
    var expireOptionIndex by mutableIntStateOf(0)
    var passwordEnabled by mutableStateOf(false)
    var loading by mutableStateOf(false)
    var errorMessage by mutableStateOf<String?>(null)
    /**
     * Sent as readOnly on every request.
     */
    private val readOnly = 0

    fun createCopyLink(
        onSuccess: (String, String) -> Unit,
        onFinish: () -> Unit,
    ) {
        // Returns without launching a request and leaves loading unchanged.
        if (fidList.isEmpty()) {
            errorMessage = "Invalid files"
            onFinish()
            return
        }

        // Option index to days: 1 day, 7 days, otherwise 0
        val expireDay = when (expireOptionIndex) {
            0 -> 1
            1 -> 7
            else -> 0
        }
        // The store receives 1 when a password is requested and 0 otherwise.
        val pwd = if (passwordEnabled) 1 else 0
        // Clears any earlier error before a new attempt.
        errorMessage = null
        loading = true

        viewModelScope.launch {
            // Exceptions thrown by the store go to onFailure instead of escaping the coroutine.
            runCatching {
                copyLinkStore.createCopyLink(
                    fids = fidList,
                    ownerUid = navKey.fromUid,
                    pwd = pwd,
                    expire = expireDay,
                    readOnly = readOnly,
                    type = 0,
                    transferId = navKey.transferId,
                )
            }.onSuccess { createResult ->
                loading = false
                // The two strings of the result pair are passed in order.
                onSuccess(createResult.first, createResult.second)
            }.onFailure { error ->
                loading = false
                // The exception's message may be null, so errorMessage can stay null after a
                // failure.
                errorMessage = error.message
            }
            // Runs after either the success or the failure handler.
            onFinish()
        }
    }

    /**
     * Lets Dagger build the view model with a navKey supplied at runtime.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: CreateCopyLinkNavKey): CreateCopyLinkViewModel
    }
}

/*
 * Backs a screen that shares a file with another user by email. A store scope built once from the
 * nav key supplies the starting permission, the lock flag, recent users, search results and the
 * share call. Typing or picking a user sets the email and feeds the trimmed text into a debounced
 * search flow. Sending checks the email format, then sets loading around the share call and
 * reports the outcome through callbacks.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.sharetouser

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.share.api.bridge.ShareToUserStore
import com.soltetec.diskpanda.feature.share.api.model.ShareUserItem
import com.soltetec.diskpanda.feature.share.api.navigation.ShareToUserNavKey
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class ShareToUserViewModel @AssistedInject constructor(
    private val shareToUserStore: ShareToUserStore,
    @Assisted private val navKey: ShareToUserNavKey,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(navKey: ShareToUserNavKey): ShareToUserViewModel
    }

    /**
     * Every store call in this view model goes through this single scope.
     */
    private val storeScope = shareToUserStore.createScope(
        fileModelJson = navKey.fileModelJson,
        fromUid = navKey.fromUid,
    )

    var email by mutableStateOf("")
    var permissionSelectIndex by mutableIntStateOf(storeScope.initialPermissionIndex)
    var loading by mutableStateOf(false)

    val permissionLocked: Boolean
        get() = storeScope.permissionLocked

    var recentUsers by mutableStateOf<List<ShareUserItem>>(emptyList())
    var searchUsers by mutableStateOf<List<ShareUserItem>>(emptyList())

    private val searchQuery = MutableStateFlow("")

    /**
     * Index 1 maps to 1 and every other index to 0, so index 0 sends 0 and index 1 sends 1.
     */
    val readOnly: Int
        get() = if (permissionSelectIndex == 1) 1 else 0

    init {
        // 初始化最近分享用户和搜索窗口
        viewModelScope.launch {
            // A failed load leaves the list empty and shows no error.
            recentUsers = runCatching { storeScope.getLastShareUsers() }.getOrElse { emptyList() }
        }
        viewModelScope.launch {
            @OptIn(FlowPreview::class)
            searchQuery.debounce(500).collect {
                if (it.isEmpty()) {
                    searchUsers = emptyList()
                } else {
                    searchUsers = runCatching { storeScope.searchShareUsers(it) }.getOrElse { emptyList() }
                }
            }
        }
    }

    fun updateEmail(value: String) {
        email = value
        // Only the query is trimmed, so whitespace-only input clears the results, while email
        // keeps the raw text that send later checks.
        searchQuery.value = value.trim()
    }

    fun clearEmail() {
        updateEmail("")
    }

    fun pickUser(user: ShareUserItem) {
        email = user.email
        searchQuery.value = user.email.trim()
    }

    fun selectPermissionIndex(index: Int) {
        // While locked, the index stays at the scope's initial value.
        if (permissionLocked) return
        permissionSelectIndex = index
    }

    fun send(
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
        invalidEmail: () -> Unit,
    ) {
        // The check runs before the coroutine starts, so invalid input never sets loading.
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            invalidEmail()
            return
        }
        viewModelScope.launch {
            loading = true
            runCatching {
                storeScope.shareFileToUser(
                    readOnly = readOnly,
                    email = email,
                )
            }.exceptionOrNull()?.let {
                loading = false
                onError(it.message ?: "")
                return@launch
            }
            loading = false
            onSuccess()
        }
    }
}

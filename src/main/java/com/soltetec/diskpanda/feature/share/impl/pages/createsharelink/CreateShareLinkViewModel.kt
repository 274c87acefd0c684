/*
 * Holds the share-link form's selections as Compose state and turns them into a createCopyLink
 * request on CopyLinkStore. The navigation key comes in through the assisted factory and supplies
 * the file id, the owner and the initial read-only setting. createShareLink checks the input and
 * turns loading on. It then either passes the URL to its callback or stores the failure message.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.createsharelink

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
import com.soltetec.diskpanda.feature.share.api.navigation.CreateShareLinkNavKey
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class CreateShareLinkViewModel @AssistedInject constructor(
    private val copyLinkStore: CopyLinkStore,
    @Assisted val navKey: CreateShareLinkNavKey,
) : ViewModel() {

    var expireOptionIndex by mutableIntStateOf(0)
    /**
     * A navigation readOnly of 1 preselects index 1; any other value falls back to 0.
     */
    var collaborateReadOnlyIndex by mutableIntStateOf(if (navKey.readOnly == 1) 1 else 0)
    var loading by mutableStateOf(false)
    var errorMessage: String? by mutableStateOf(null)

    fun createShareLink(onSuccess: (url: String) -> Unit) {
        val fid = navKey.realFid
        val owner = navKey.fromUid
        if (fid.isBlank()) {
            errorMessage = "Invalid file"
            return
        }
        // The expiry index maps to days: 0 becomes 1, 1 becomes 7, and anything else, such as 2,
        // becomes 0.
        val expireDay = when (expireOptionIndex) {
            0 -> 1
            1 -> 7
            else -> 0
        }
        val readOnly = if (collaborateReadOnlyIndex == 1) 1 else 0
        errorMessage = null
        loading = true
        viewModelScope.launch {
            runCatching {
                copyLinkStore.createCopyLink(
                    listOf(fid),
                    owner,
                    0,
                    expireDay,
                    readOnly,
                    1,
                    "0",
                )
            }.onSuccess {
                val url = it.first
                loading = false
                // A blank URL clears loading without calling onSuccess or setting an error.
                if (!url.isBlank()) {
                    onSuccess(url)
                }
            }.onFailure {
                loading = false
                // If the exception has no message, errorMessage stays null.
                errorMessage = it.message
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(navKey: CreateShareLinkNavKey): CreateShareLinkViewModel
    }
}

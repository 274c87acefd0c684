/*
 * Loads the data for a file metadata detail page and exposes its progress as Compose state. The
 * assisted factory builds the view model with a nav key, and the init block starts the first load
 * right away. Each load sets the phase to Loading and asks the store for a bootstrap. On success
 * it fills Content from both the bootstrap and the nav key. On failure it sets Error with the
 * exception's message.
 */
package com.soltetec.diskpanda.feature.filepreview.impl.pages.metadatadetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailBootstrap
import com.soltetec.diskpanda.feature.filepreview.api.bridge.FileMetadataDetailStore
import com.soltetec.diskpanda.feature.filepreview.api.navigation.FileMetadataDetailNavKey
import kotlinx.coroutines.launch
import javax.inject.Inject

internal class FileMetadataDetailViewModel @AssistedInject constructor(
    @Assisted private val navKey: FileMetadataDetailNavKey,
    private val store: FileMetadataDetailStore,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(navKey: FileMetadataDetailNavKey): FileMetadataDetailViewModel
    }

    /**
     * Compose snapshot state, so composables that read the phase recompose when it changes; only
     * load() writes it because the setter is private.
     */
    var phase: FileMetadataDetailPhase by mutableStateOf(FileMetadataDetailPhase.Loading)
        private set

    init {
        load()
    }

    /**
     * Public so the UI can call it again, for example to retry. Each call launches its own
     * coroutine in viewModelScope.
     */
    fun load() {
        viewModelScope.launch {
            // Reset first, so a retry after an Error or Content shows loading again.
            phase = FileMetadataDetailPhase.Loading
            val result = runCatching { store.loadBootstrap(navKey) }
            // Only title, previewType and fileModelJson come from the store; the share, local and
            // read-only fields are copied unchanged from the nav key.
            result
                .onSuccess { bootstrap: FileMetadataDetailBootstrap ->
                    phase =
                        FileMetadataDetailPhase.Content(
                            title = bootstrap.title,
                            previewType = bootstrap.previewType,
                            fileModelJson = bootstrap.fileModelJson,
                            shareFid = navKey.shareFid,
                            fromUid = navKey.fromUid,
                            localPath = navKey.localPath,
                            isLocal = navKey.isLocal,
                            parentReadOnly = navKey.parentReadOnly,
                            isShare = navKey.isShare,
                        )
                }
            // A null exception message becomes an empty string, so Error always receives a
            // non-null text.
            result.exceptionOrNull()?.let { error ->
                phase = FileMetadataDetailPhase.Error(error.message.orEmpty())
            }
        }
    }
}

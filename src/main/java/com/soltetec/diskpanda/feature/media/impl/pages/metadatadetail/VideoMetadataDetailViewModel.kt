/*
 * Drives the metadata detail screen. Construction starts a load whose coroutine sets the phase to
 * Loading and asks the store for the bootstrap using the nav key's file model JSON, share id and
 * sender uid. It then replaces that phase with Content or Error. Content takes its title and file
 * JSON from the store result, but takes the share id, sender and read-only flag straight from the
 * nav key.
 */
package com.soltetec.diskpanda.feature.media.impl.pages.metadatadetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.media.api.bridge.VideoMetadataDetailStore
import com.soltetec.diskpanda.feature.theater.api.navigation.VideoMetadataDetailNavKey
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Loads the metadata bootstrap for the given nav key and exposes it as a [VideoMetadataDetailPhase].
 */
class VideoMetadataDetailViewModel @AssistedInject constructor(
    @Assisted private val navKey: VideoMetadataDetailNavKey,
    private val store: VideoMetadataDetailStore,
) : ViewModel() {

    /**
     * Compose snapshot state, so composables reading phase recompose on each reassignment; only
     * load writes it.
     */
    private var phaseState by mutableStateOf<VideoMetadataDetailPhase>(VideoMetadataDetailPhase.Loading)

    val phase: VideoMetadataDetailPhase
        get() = phaseState

    init {
        load()
    }

    fun load() {
        viewModelScope.launch {
            phaseState = VideoMetadataDetailPhase.Loading
            runCatching {
                store.loadBootstrap(navKey.fileModelJson, navKey.shareFid, navKey.fromUid)
            }.onSuccess { b ->
                phaseState = VideoMetadataDetailPhase.Content(
                    title = b.title,
                    fileModelJson = b.fileModelJson,
                    shareFid = navKey.shareFid,
                    fromUid = navKey.fromUid,
                    parentReadOnly = navKey.parentReadOnly,
                )
            }.onFailure { e ->
                phaseState = VideoMetadataDetailPhase.Error(e.message ?: "")
            }
        }
    }

    /**
     * The nav key is passed at creation while the store is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(navKey: VideoMetadataDetailNavKey): VideoMetadataDetailViewModel
    }
}

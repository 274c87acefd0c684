/*
 * Loads one open share through a scope that OpenShareStore creates for the given share key and
 * password, and copies the result into Compose state for the screen. The view model is built by
 * the assisted factory, creates its scope once and starts a load as soon as it is constructed.
 * Each refresh sets loading, clears the old error, waits for the scope's load result, and then
 * either copies the sharer, files and dismiss flag or keeps the failure message. Save arguments
 * and the button label are read from the scope on every access.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.openshare

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareFileItem
import com.soltetec.diskpanda.feature.share.api.bridge.OpenShareStore
import kotlinx.coroutines.launch
import javax.inject.Inject

/** Orchestrates store-created open-share loading and save flow; no UI rendering. */
class OpenShareViewModel @AssistedInject constructor(
    private val openShareStore: OpenShareStore,
    @Assisted("shareKey") val shareKey: String,
    @Assisted("pwd") val pwd: String,
) : ViewModel() {
    /**
     * Created once from the constructor arguments, so every later load and read uses this same
     * scope and the same key and password.
     */
    private val storeScope = openShareStore.createScope(shareKey, pwd)
    val loading = mutableStateOf(false)
    val sharerName = mutableStateOf("")
    val sharerAvatar = mutableStateOf("")
    val files = mutableStateOf<List<OpenShareFileItem>>(emptyList())
    var dismissOnSaveSuccess by mutableStateOf(false)
    var loadError by mutableStateOf<String?>(null)

    init {
        refresh()
    }

    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted("shareKey") shareKey: String, @Assisted("pwd") pwd: String): OpenShareViewModel
    }

    val saveArgs: AddShareSaveArgs? get() = storeScope.saveArgs

    val saveButtonLabel: String
        get() = storeScope.saveButtonLabel

    fun refresh() {
        viewModelScope.launch {
            loading.value = true
            // Cleared before loading so that a message from an earlier failed attempt does not
            // remain during a retry.
            loadError = null
            storeScope.load()
                .onSuccess {
                    loading.value = false
                    // Values are copied from the scope only on success. On failure, the name,
                    // avatar and files shown before keep their earlier values.
                    sharerName.value = storeScope.sharerName
                    sharerAvatar.value = storeScope.sharerAvatar
                    files.value = storeScope.files
                    dismissOnSaveSuccess = storeScope.dismissOnSaveSuccess
                }
                .onFailure {
                    loading.value = false
                    // Throwable.message can be null, so a failure can leave loadError null even
                    // though loading is already false.
                    loadError = it.message
                }
        }
    }
}

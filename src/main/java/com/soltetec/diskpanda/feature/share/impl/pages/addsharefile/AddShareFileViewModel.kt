/*
 * Loads one shared file's details through a store scope that is built once from the notice JSON
 * and share key, and exposes them to Compose. It starts the load in init and tracks it with the
 * loading and invalid state. The display getters and getSaveArgs read from the scope on every
 * access and do not check loading or invalid, so they show whatever the scope holds at that
 * moment.
 */
package com.soltetec.diskpanda.feature.share.impl.pages.addsharefile

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareFileStore
import com.soltetec.diskpanda.feature.share.api.bridge.AddShareSaveArgs
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class AddShareFileViewModel @AssistedInject constructor(
    private val addShareFileStore: AddShareFileStore,
    @Assisted("noticeJson") private val noticeJson: String?,
    @Assisted("shareKey") private val shareKey: String?,
) : ViewModel() {

    @AssistedFactory
    fun interface Factory {
        fun create(@Assisted("noticeJson") noticeJson: String?, @Assisted("shareKey") shareKey: String?): AddShareFileViewModel
    }

    var loading by mutableStateOf(false)

    var invalid by mutableStateOf(false)

    /**
     * Declared above init on purpose: initializers and init blocks run in source order, so moving
     * init above this line would make it use storeScope before it is assigned.
     */
    private val storeScope = addShareFileStore.createScope(noticeJson, shareKey)

    // Loads the share details; a failed load marks the share as invalid.
    init {
        viewModelScope.launch {
            // Set before the suspend load and cleared on both outcomes, so loading is true only
            // while load runs; invalid is never reset back to false.
            loading = true
            storeScope.load().onSuccess { loading = false }.onFailure {
                loading = false
                invalid = true
            }
        }
    }

    val fileName: String get() = storeScope.fileName
    val sharerUsername: String get() = storeScope.sharerUsername
    val timeSubtitle: String get() = storeScope.timeSubtitle
    val saveButtonLabel: String get() = storeScope.saveButtonLabel
    fun getSaveArgs(): AddShareSaveArgs? = storeScope.saveArgs
}

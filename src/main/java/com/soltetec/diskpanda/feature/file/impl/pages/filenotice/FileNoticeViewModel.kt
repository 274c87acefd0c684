/*
 * Holds the notice pager for one share fid, which the assisted factory supplies at creation. It
 * also holds a Compose-observable loading flag that the screen reads and clears.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.filenotice

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.file.api.bridge.FileNoticeStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class FileNoticeViewModel @AssistedInject constructor(
    @Assisted private val shareFid: String,
    fileNoticeStore: FileNoticeStore,
) : ViewModel() {
    var loading by mutableStateOf(false)

    /**
     * Built once per view model; cachedIn keeps the loaded pages in viewModelScope so collectors
     * share them until the view model is cleared.
     */
    val pager = fileNoticeStore.getFileNoticePager(shareFid).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(shareFid: String): FileNoticeViewModel
    }
}

/*
 * Gives each screen a paged flow of music files from MusicFileListStore for one type, which is
 * supplied at creation through the assisted Factory.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.filelist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.music.api.bridge.MusicFileListStore
import javax.inject.Inject

class MusicFileListViewModel @AssistedInject constructor(
    @Assisted val type: String,
    private val store: MusicFileListStore,
) : ViewModel() {

    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them until the view
     * model is cleared.
     */
    val pager = store.getMusicFilesFlow(type).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(type: String): MusicFileListViewModel
    }
}

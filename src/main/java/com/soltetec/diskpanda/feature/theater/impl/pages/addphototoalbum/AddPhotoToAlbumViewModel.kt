/*
 * Shows a paged, cached list of albums and copies one photo, whose fid is passed in at creation,
 * into the album the user picks. The album pager is shared through viewModelScope, and addToAlbum
 * runs the copy in a coroutine, toggling loading around it and reporting the outcome through the
 * caller's callbacks.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.addphototoalbum

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoAlbumItem
import com.soltetec.diskpanda.feature.theater.api.bridge.AddPhotoToAlbumStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import javax.inject.Inject

class AddPhotoToAlbumViewModel @AssistedInject constructor(
    private val addPhotoToAlbumStore: AddPhotoToAlbumStore,
    @Assisted private val fid: String,
) : ViewModel() {

    /**
     * The photo fid is supplied here at runtime, while the store comes from injection.
     */
    @AssistedFactory
    interface Factory {
        fun create(fid: String): AddPhotoToAlbumViewModel
    }

    /**
     * True only while an addToAlbum coroutine is running; the UI can read it as Compose state.
     */
    var loading by mutableStateOf(false)
    /**
     * cachedIn keeps loaded pages alive in viewModelScope, so collectors that return after
     * recomposition or configuration change reuse them instead of reloading.
     */
    @Suppress("UNCHECKED_CAST")
    val files = (addPhotoToAlbumStore.getAlbumListPager() as Flow<PagingData<AddPhotoAlbumItem>>)
        .cachedIn(viewModelScope)

    fun addToAlbum(
        albumFid: String,
        success: () -> Unit,
        error: (String) -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            try {
                // Wraps this photo's fid in a one-element list and copies it into albumFid.
                addPhotoToAlbumStore.copyFiles(listOf(fid), albumFid)
                success()
            } catch (e: Exception) {
                // A null exception message becomes "Failed".
                error(e.message ?: "Failed")
            } finally {
                // Runs on success and on failure, so loading never stays stuck at true.
                loading = false
            }
        }
    }
}

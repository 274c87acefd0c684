/*
 * Gives the screen a paging stream of the album's files, built once from ChooseAlbumCoverStore for
 * the album passed in through the assisted factory.
 */
package com.soltetec.diskpanda.feature.photo.impl.pages.choosealbumcover

import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import com.soltetec.diskpanda.feature.photo.api.bridge.ChooseAlbumCoverStore
import com.soltetec.diskpanda.feature.photo.api.navigation.AlbumDetailNavPayload

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.Flow

class ChooseAlbumCoverViewModel @AssistedInject constructor(
    @Assisted private val album: AlbumDetailNavPayload?,
    private val store: ChooseAlbumCoverStore,
) : ViewModel() {

    /**
     * Fetched when the view model is constructed; a null stream makes the screen drop its file
     * grid.
     */
    val filesPager: Flow<PagingData<Any>>? =
        store.getFileListPagingDataStream(album)

    @AssistedFactory
    interface Factory {
        fun create(album: AlbumDetailNavPayload?): ChooseAlbumCoverViewModel
    }
}

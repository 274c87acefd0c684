/*
 * Hilt-injected view model that takes a SavedStateHandle; its body declares no state or methods.
 */
package com.soltetec.diskpanda.compose.ui.music

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MusicAlbumArtistListViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
): ViewModel() {

}

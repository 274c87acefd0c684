/*
 * Holds the chooser's selected tab as a read-only StateFlow backed by a private MutableStateFlow,
 * and reads its typed navigation arguments from the SavedStateHandle when constructed.
 */
package com.soltetec.diskpanda.compose.ui.playlist

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.ramcosta.composedestinations.generated.destinations.ChooseMediaScreenDestinationNavArgs
import com.ramcosta.composedestinations.generated.navArgs
import com.soltetec.diskpanda.compose.ui.main.home.data.repository.HomeFileListRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class ChooseMediaViewModel @Inject constructor(
    homeFileListRepository: HomeFileListRepository,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Tab 0 is selected first.
     */
    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> =
        _selectedTabIndex.asStateFlow()
    /**
     * Sets the tab outright; if index equals the current value, StateFlow emits nothing, so
     * collectors are not re-triggered.
     */
    fun updateSelectTabIndex(index: Int) = _selectedTabIndex.update { index }


    private val nagArgs: ChooseMediaScreenDestinationNavArgs =
        savedStateHandle.navArgs()

}

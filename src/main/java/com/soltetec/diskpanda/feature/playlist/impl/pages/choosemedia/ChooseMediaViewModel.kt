package com.soltetec.diskpanda.feature.playlist.impl.pages.choosemedia

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * Holds the selected tab of the media picker, so it outlives recomposition and configuration
 * changes.
 */
class ChooseMediaViewModel @Inject constructor() : ViewModel() {
    private val _selectedTabIndex = MutableStateFlow(0)
    val selectedTabIndex: StateFlow<Int> = _selectedTabIndex.asStateFlow()

    fun updateSelectTabIndex(index: Int) = _selectedTabIndex.update { index }
}

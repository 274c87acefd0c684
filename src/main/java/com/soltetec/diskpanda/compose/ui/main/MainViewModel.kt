/*
 * Holds the navigation items for the main screen, turning the repository's stream of enabled items
 * into a StateFlow the UI can read.
 */
package com.soltetec.diskpanda.compose.ui.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.compose.data.repository.NavigationItemRepository
import com.soltetec.diskpanda.compose.model.HomeNavigation
import com.soltetec.diskpanda.core.common.WhileUiSubscribed as whileUiSubscribed
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class MainViewModel @Inject constructor(
    val navigationItemRepository: NavigationItemRepository
) : ViewModel() {
    /**
     * Starts as an empty list until the repository emits; sharing follows whileUiSubscribed within
     * viewModelScope, so collection ends when the ViewModel is cleared.
     */
    val navigationItems: StateFlow<List<HomeNavigation>> =
        navigationItemRepository.enableNavigationItemsStream.stateIn(viewModelScope, whileUiSubscribed, arrayListOf())
}

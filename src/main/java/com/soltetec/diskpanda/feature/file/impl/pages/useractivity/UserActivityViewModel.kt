/*
 * Holds the user activity page's state: a paging flow built from the store for one shareFid,
 * operator, day and type, and a Compose-observable loading flag. The four values are supplied
 * through the assisted factory, and Dagger injects the store.
 */
package com.soltetec.diskpanda.feature.file.impl.pages.useractivity

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.file.api.bridge.UserActivityStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class UserActivityViewModel @AssistedInject constructor(
    @Assisted("operator") private val operator: Int,
    @Assisted("day") private val day: String,
    @Assisted("type") private val type: String,
    @Assisted("shareFid") private val shareFid: String,
    userActivityStore: UserActivityStore
): ViewModel() {
    /**
     * Uses mutableStateOf, so changes recompose the screen's loading dialog.
     */
    var loading by mutableStateOf(false)

    /**
     * Built once per view model; cachedIn keeps loaded pages for later collectors until
     * viewModelScope is cleared.
     */
    val pager =
        userActivityStore.getUserActivityPager(shareFid, operator, day, type).cachedIn(viewModelScope)

    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("operator") operator: Int,
            @Assisted("day") day: String,
            @Assisted("type") type: String,
            @Assisted("shareFid") shareFid: String,
        ): UserActivityViewModel
    }
}

/*
 * Merges the music home store's data, refreshing flag and error message into one Result state for
 * the screen, and hands refresh requests to the store inside the view model's scope. The state is
 * shared lazily and starts as Loading until the first combined value arrives.
 */
package com.soltetec.diskpanda.feature.music.impl.pages.musichome

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.soltetec.diskpanda.core.common.Result
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeStore
import com.soltetec.diskpanda.feature.music.api.bridge.MusicHomeUiState
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class MusicHomeViewModel @Inject constructor(private val store: MusicHomeStore) : ViewModel() {

    val uiState: StateFlow<Result<MusicHomeUiState>> = combine(
        store.homeDataFlow,
        store.isRefreshingFlow,
        store.errorMsgFlow()
    ) { data, isRefreshing, errorMsg ->
        when {
            // An error message becomes an Error only when there is no data. When data is present,
            // the error just turns off the loading flag, so the last content stays on screen.
            !errorMsg.isNullOrEmpty() && data.isEmpty() -> -1
            // Empty data with no error message counts as still loading.
            data.isEmpty() -> 0
            else -> 1
        }.let { type ->
            when (type) {
                -1 -> Result.Error(Throwable(errorMsg))
                0 -> Result.Loading
                else -> Result.Success(
                    MusicHomeUiState(
                        loading = if (!errorMsg.isNullOrEmpty()) false else isRefreshing,
                        data = data
                    )
                )
            }
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = Result.Loading
    )

    fun refresh() {
        viewModelScope.launch {
            store.refresh()
        }
    }
}

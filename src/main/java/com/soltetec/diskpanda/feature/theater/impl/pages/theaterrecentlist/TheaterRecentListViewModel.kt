/*
 * Exposes one recent-media list, chosen by a type string passed through an assisted factory, to
 * the UI. The pager is built once per view model from the store and cached in its scope, so paging
 * data survives recomposition. Playback is forwarded to the host actions. Clearing history runs in
 * a coroutine that raises loading, then bumps a counter observers can watch to refresh the list.
 */
package com.soltetec.diskpanda.feature.theater.impl.pages.theaterrecentlist

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentListStore
import com.soltetec.diskpanda.feature.theater.api.bridge.TheaterRecentMediaItem
import com.soltetec.diskpanda.feature.theater.impl.bridge.TheaterHomeHostActions
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject

class TheaterRecentListViewModel internal @AssistedInject constructor(
    private val theaterRecentListStore: TheaterRecentListStore,
    private val theaterHomeHostActions: TheaterHomeHostActions,
    @Assisted private val type: String,
) : ViewModel() {
    @AssistedFactory
    interface Factory {
        fun create(type: String): TheaterRecentListViewModel
    }

    /**
     * Only the watch-again type hides the clear action; any other string shows it.
     */
    val showClearAction: Boolean =
        type != WATCH_AGAIN_LIST_TYPE

    val pager =
        theaterRecentListStore.getRecentPager(type).cachedIn(viewModelScope)

    var loading by mutableStateOf(value = false)

    /**
     * Increments once per successful clear (0, then 1, then 2...); only the change matters, not
     * the number.
     */
    private val _listChanged = MutableStateFlow(0)
    val listChanged: StateFlow<Int> = _listChanged.asStateFlow()

    fun playRecentMediaItem(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        item: TheaterRecentMediaItem,
    ) {
        theaterHomeHostActions.playRecentMediaItem(
            context = context,
            lifecycleOwner = lifecycleOwner,
            item = item,
        )
    }

    fun clearRecentPlayHistory(
        onSuccess: () -> Unit,
        onError: (String) -> Unit,
    ) {
        viewModelScope.launch {
            loading = true
            try {
                theaterRecentListStore.clearRecentPlayHistory()
                // Bumped before onSuccess runs, so the callback already sees the new count.
                _listChanged.update { it + 1 }
                onSuccess()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // A null exception message falls back to a fixed text.
                onError(e.message ?: "Failed")
            } finally {
                // Runs after success, failure or cancellation, so loading never stays true.
                loading = false
            }
        }
    }
}

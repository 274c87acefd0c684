/*
 * Mirrors a PageLoader into Compose snapshot state: collectLoadState copies each non-null state
 * from the pager into loadState, and collectPagingData copies each emitted batch into itemList.
 * The refresh and load calls pass straight through to the pager. The two collectors run as
 * separate suspending loops, so how a batch is applied depends on the last load state seen.
 */
package com.soltetec.diskpanda.compose.composepaging

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltetec.diskpanda.compose.composepaging.pagingsource.ComposePagingSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull

class PagingSnapshotStateItems<Value : Any>(private val pager: PageLoader<Value>) {

    /**
     * Stays IDLE until the pager emits its first non-null state.
     */
    var loadState: ComposePagingSource.LoadStates by mutableStateOf(ComposePagingSource.LoadStates.IDLE)

    val itemList: SnapshotStateList<Value> = mutableStateListOf()

    val itemCount get() = itemList.size

    fun refresh() {
        pager.refresh()
    }

    val currentPage: Int get() = pager.currentPage

    fun loadData() {
        pager.loadData()
    }

    operator fun get(index: Int): Value {
        return itemList[index]
    }

    fun loadNextData() {
        pager.loadNextData()
    }

    fun reloadCurrent() {
        pager.reloadCurrent()
    }

    internal suspend fun collectLoadState() {
        pager.state.filterNotNull().collect {
            loadState = it
        }
    }

    internal suspend fun collectPagingData() {
        pager.dataFlow.collectLatest {
            // A batch replaces the whole list only when the refresh state is complete; any other
            // state adds the batch to the end.
            if (loadState.refresh == ComposePagingSource.LoadState.NotLoading.complete) {
                itemList.clear()
                itemList.addAll(it)
            } else { // append
                itemList.addAll(it)
            }
        }
    }


}

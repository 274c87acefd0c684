/*
 * Mirrors a PageLoader's items and load state into Compose snapshot state, so composables reading
 * itemCount, get or loadState recompose when they change. The state updates only while a caller
 * runs the two suspend collectors: collectLoadState copies each load state, and collectPagingData
 * merges each emitted list into the items. Load requests are forwarded to the PageLoader.
 */
package com.soltetec.diskpanda.compose.composepaging

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.soltetec.diskpanda.compose.composepaging.pagingsource.ComposePagingSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

class PagingItems<Value : Any>(private val pager: PageLoader<Value>) {

    /**
     * Updates assign a new list to the state instead of mutating the current one, so snapshot
     * readers see the change.
     */
    private val itemListState = mutableStateOf<MutableList<Value>>(mutableListOf())
    private var itemList: MutableList<Value>
        get() = itemListState.value
        set(value) {
            itemListState.value = value
        }

    val itemCount: Int
        get() = itemList.count()

    private val loadStateState =
        mutableStateOf<ComposePagingSource.LoadStates>(ComposePagingSource.LoadStates.IDLE)

    var loadState: ComposePagingSource.LoadStates
        get() = loadStateState.value
        set(value) {
            loadStateState.value = value
        }

    fun loadData() {
        pager.loadData()
    }

    fun refresh() {

    }

    fun loadNextData() {
        pager.loadNextData()
    }

    fun get(index: Int): Value = itemList[index]


    /**
     * Copies each emission into a new SnapshotStateList, separate from itemList.
     */
    val stateListFlow: Flow<SnapshotStateList<Value>> by lazy {
        pager.dataFlow
            .map {
                SnapshotStateList<Value>().also { l -> l.addAll(it) }
            }
    }

    internal suspend fun collectLoadState() {
        pager.state.filterNotNull().collect {
            loadState = it
        }
    }

    internal suspend fun collectPagingData() {
        pager.dataFlow.collectLatest {
            // A completed refresh replaces the items; any other load appends to them
            if (loadState.refresh == ComposePagingSource.LoadState.NotLoading.complete) {
                itemList = it.toMutableList()
            } else {
                // With 20 items held, an emission of 20 more yields a new list of 40.
                itemList = (itemList + it).toMutableList()
            }
        }
    }
}

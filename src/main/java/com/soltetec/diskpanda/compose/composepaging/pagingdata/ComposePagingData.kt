/*
 * Holds paged values in a Compose snapshot list: each page is appended in order, clear empties the
 * list, and prefetch distance defaults to zero.
 */
package com.soltetec.diskpanda.compose.composepaging.pagingdata

import androidx.compose.runtime.mutableStateListOf

class ComposePagingData<Value>(val prefetchDistance: Int = PREFETCH_DISTANCE) {
    companion object {
        private const val PREFETCH_DISTANCE = 0
    }

    val items = mutableStateListOf<Value>()

    fun addPage(data: List<Value>) {
        items.addAll(data)
    }

    fun clear() {
        items.clear()
    }
}

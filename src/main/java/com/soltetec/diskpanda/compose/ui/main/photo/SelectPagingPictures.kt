/*
 * Maps every item of a paging snapshot through markSelected, so its selection flags match the
 * given key set.
 */
package com.soltetec.diskpanda.compose.ui.main.photo

import androidx.paging.PagingData
import androidx.paging.map

suspend fun selectPagingPictures(
    data: PagingData<Any>,
    set: Set<String>
): PagingData<Any> {
    return data.map {
        markSelected(it, set)
    }
}

/*
 * Writes the pair's second value into bind_imdb_id of the item whose fid equals its first, then
 * refreshes that row on the main thread.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FileThumbNoFileNamePreviewFragment.setBindImdbId(fidPair: Pair<String?,String?>){

    val items = mAdapter.data
    val index = items.indexOfFirst { it.fid == fidPair.first }
    withContext(Dispatchers.Main){
        if (index != -1){
            (mAdapter.getItem(index) as FilePreviewModel).bind_imdb_id = fidPair.second
            mAdapter.notifyItemChanged(index)
        }
    }

}

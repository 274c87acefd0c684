/*
 * Finds the first item matching pair.first and, on the main dispatcher, hands its index to
 * RemarkUpdate to store pair.second as the remark.
 */
package com.soltetec.diskpanda.view.fragment.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class RemarkLookup(private val fragment: BigScreenFileListPreviewFragment, private val pair: Pair<String, String>) {
    suspend operator fun invoke() {
        val data = fragment.mAdapter.data
        val i = data.indexOfFirst { file ->
            if (file.fid_org == "0") {
                file.fid == pair.first
            } else {
                file.fid_org == pair.first
            }
        }
        withContext(Dispatchers.Main) {
            RemarkUpdate(i, fragment, pair)()
        }
    }
}

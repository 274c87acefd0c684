/*
 * Same flow as applyFirstDownloadUrl, except the adapter rows are the quality_list of the first
 * DownloadUrl itself.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.visible

internal fun ChooseDownloadQualityDialog.applyQualityList(
    list: List<DownloadUrl>,
    imdbId: String?,
    parentImdbId: String?
) {
    binding.recyclerView.visible()
    // An empty list keeps the old selection and rows; the ids may be null here.
    if (list.size > 0) {
        downloadUrl = list.first()
        adapter.setList(list.first().quality_list)
        downloadUrl?.imdbId = imdbId
        downloadUrl?.parentImdbId = parentImdbId
    }
}

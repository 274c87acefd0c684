/*
 * Shows the dialog's list and, only when the quality list is non-empty, fills the adapter with it
 * and selects the first entry of downloadUrlList, stamping both ids onto that selection.
 */
package com.soltetec.diskpanda.view.dialog

import com.soltetec.diskpanda.core.model.DownloadQualityUrl
import com.soltetec.diskpanda.model.DownloadUrl
import com.soltetec.diskpanda.utils.visible

internal fun ChooseDownloadQualityDialog.applyFirstDownloadUrl(
    list: List<DownloadQualityUrl>,
    downloadUrlList: List<DownloadUrl>,
    imdbId: String,
    parentImdbId: String
) {
    // The list is made visible even for empty input, which leaves the previous adapter rows and
    // selection in place.
    binding.recyclerView.visible()
    if (list.isNotEmpty()) {
        downloadUrl = downloadUrlList.first()
        adapter.setList(list)
        downloadUrl?.imdbId = imdbId
        downloadUrl?.parentImdbId = parentImdbId
    }
}

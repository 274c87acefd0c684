/*
 * Redraws one adapter row at the index carried by the IndexedValue; the value it wraps goes
 * unused.
 */
package com.soltetec.diskpanda.view.activity.share

import com.soltetec.diskpanda.model.FilePreviewModel

fun notifyItemChangedAt(
    fragment: SharedFileActivity.SharedFileListFragment,
    item: IndexedValue<FilePreviewModel>
) {
    fragment.mAdapter.notifyItemChanged(item.index)
}

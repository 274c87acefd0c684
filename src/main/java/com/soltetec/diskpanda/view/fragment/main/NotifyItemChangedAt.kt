/*
 * Redraws the adapter row at the index held by an IndexedValue, ignoring its value.
 */
package com.soltetec.diskpanda.view.fragment.main

import com.soltetec.diskpanda.model.FilePreviewModel
import kotlin.collections.IndexedValue

internal fun FileListPreviewFragment.notifyItemChangedAt(item: IndexedValue<FilePreviewModel>) {
    mAdapter.notifyItemChanged(item.index)
}

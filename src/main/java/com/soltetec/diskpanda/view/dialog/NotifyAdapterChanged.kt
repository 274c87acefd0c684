/*
 * Redraws every row of the dialog's list adapter after its data changes.
 */
package com.soltetec.diskpanda.view.dialog

internal fun MusicPlayDialogFragment.notifyAdapterChanged() {
    adapter.notifyDataSetChanged()
}

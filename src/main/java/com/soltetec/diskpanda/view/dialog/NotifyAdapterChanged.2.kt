package com.soltetec.diskpanda.view.dialog

/**
 * Rebinds every row, because no changed range is given here.
 */
private fun notifyAdapterChanged(fragment: MusicPlayDialogFragment) {
    fragment.adapter.notifyDataSetChanged()
}

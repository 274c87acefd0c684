/*
 * Delegates straight to the fragment's initListView and adds no logic.
 */
package com.soltetec.diskpanda.view.dialog

private fun initListViewAction(fragment: MusicPlayDialogFragment) {
    fragment.initListView()
}

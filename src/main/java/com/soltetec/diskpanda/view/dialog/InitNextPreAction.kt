/*
 * Delegates straight to the fragment's initNextPre and adds no logic.
 */
package com.soltetec.diskpanda.view.dialog

private fun initNextPreAction(fragment: MusicPlayDialogFragment) {
    fragment.initNextPre()
}

/*
 * Each helper stops the connected player, if any, and dismisses the dialog even after its state
 * has been saved.
 */
package com.soltetec.diskpanda.view.dialog

internal fun MusicPlayDialogFragment.stopPlayerAndDismiss() {
    connection.player?.stop()
    dismissAllowingStateLoss()
}

internal fun MusicPlayDialogFragment.stopPlayerAndDismissDeferred() {
    connection.player?.stop()
    dismissAllowingStateLoss()
}

package com.soltetec.diskpanda.view.videoplayer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog as [DialogFragment.show] does, but commits even when the host has already saved
 * its state, where show() would throw.
 */
internal fun DialogFragment.showAllowingStateLoss(manager: FragmentManager, tag: String?) {
    manager.beginTransaction()
        .add(this, tag)
        .commitAllowingStateLoss()
}

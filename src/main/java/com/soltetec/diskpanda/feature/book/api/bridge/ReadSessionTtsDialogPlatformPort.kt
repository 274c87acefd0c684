/*
 * Contract for showing a DialogFragment from a host Fragment, matching showDialogFragment in
 * ReadSessionTtsPort.
 */
package com.soltetec.diskpanda.feature.book.api.bridge

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

interface ReadSessionTtsDialogPlatformPort {
    fun showDialogFragment(host: Fragment, dialog: DialogFragment)
}

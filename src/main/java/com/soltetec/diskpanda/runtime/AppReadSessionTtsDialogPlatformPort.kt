/*
 * Shows reading-session text-to-speech dialogs by passing the dialog and its host fragment to the
 * core UI showDialogFragment extension on that fragment.
 */
package com.soltetec.diskpanda.runtime

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import com.soltetec.diskpanda.core.ui.showDialogFragment
import com.soltetec.diskpanda.feature.book.api.bridge.ReadSessionTtsDialogPlatformPort
import javax.inject.Inject

class AppReadSessionTtsDialogPlatformPort @Inject constructor() : ReadSessionTtsDialogPlatformPort {
    override fun showDialogFragment(host: Fragment, dialog: DialogFragment) {
        host.showDialogFragment(dialog)
    }
}

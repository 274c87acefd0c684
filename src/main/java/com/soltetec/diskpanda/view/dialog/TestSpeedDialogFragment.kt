package com.soltetec.diskpanda.view.dialog

import androidx.fragment.app.DialogFragment
import com.soltetec.diskpanda.feature.settings.api.navigation.TestSpeedNavKey
import com.soltetec.diskpanda.platform.MainActivityNavLauncher

/**
 * The speed test of the settings list: opens the speed test page in the main shell, then closes
 * itself.
 */
class TestSpeedDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        MainActivityNavLauncher.dispatch(requireContext(), TestSpeedNavKey())
        dismissAllowingStateLoss()
    }
}

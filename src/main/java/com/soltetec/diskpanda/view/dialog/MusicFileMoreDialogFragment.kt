/*
 * Hosts the music file options Compose screen inside a bottom sheet that opens fully expanded at
 * its content's height. newInstance stores the file id and playlist id as arguments. onCreateView
 * builds a themed ComposeView whose screen gets its view model from Hilt and closes the sheet
 * through a callback. onStart then reshapes the sheet container once the dialog window exists.
 */
package com.soltetec.diskpanda.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.soltetec.diskpanda.base.FixedHeightBottomSheetDialogFragment
import com.soltetec.diskpanda.compose.theme.FebTheme
import com.soltetec.diskpanda.compose.ui.music.MusicFileMoreScreen
import com.soltetec.diskpanda.compose.ui.music.MusicFileMoreViewModel

/**
 * Bottom sheet showing the music file options screen.
 *
 * Accepts extra arguments "fid": String and optional "musicListId": String.
 */
class MusicFileMoreDialogFragment : FixedHeightBottomSheetDialogFragment() {

    companion object {
        /**
         * Both keys are always written, so musicListId is present in the arguments even when the
         * caller gives none.
         */
        fun newInstance(fid: String, musicListId: String = ""): MusicFileMoreDialogFragment {
            return MusicFileMoreDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("fid", fid)
                    putString("musicListId", musicListId)
                }
            }
        }
    }

    private var bottomSheet: FrameLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            )
            // Ties disposal of the composition to the fragment view's lifecycle, so it is released
            // when the view is destroyed rather than when the ComposeView detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { themedContent() }
        }
    }

    @Composable
    private fun themedContent() {
        FebTheme {
            screenContent()
        }
    }

    @Composable
    private fun screenContent() {
        val viewModel: MusicFileMoreViewModel = hiltViewModel()
        MusicFileMoreScreen(viewModel) { dismissSheet() }
    }

    /**
     * Allowing state loss lets the screen's close callback dismiss the sheet even after the host
     * has saved its state.
     */
    private fun dismissSheet() {
        dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
            // Assumes the fragment's dialog is a BottomSheetDialog; design_bottom_sheet is the
            // Material container that holds the content.
            val d = dialog as BottomSheetDialog
            bottomSheet = d.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val lp = it.layoutParams as CoordinatorLayout.LayoutParams
                lp.height = CoordinatorLayout.LayoutParams.WRAP_CONTENT
                val behavior = BottomSheetBehavior.from(it)
                // Expanding the sheet and skipping the collapsed state means a downward drag hides
                // it directly instead of stopping halfway.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
            }
        }
    }
}
